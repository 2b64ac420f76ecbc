// Stand-in for a key/pointer-event dispatch node (invented name): shape only.
package focus;

public interface EventNode {
    boolean dispatchKey(input.KeyInput event);

    boolean dispatchPointer(pointer.PointerInput event);
}
