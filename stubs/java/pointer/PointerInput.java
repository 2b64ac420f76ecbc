// Stand-in for a pointer event handed to a node dispatch (invented name, identity unsure): shape only.
package pointer;

public class PointerInput {
}
