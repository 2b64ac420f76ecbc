// Stand-in for a text font-resolution state holder (invented name, identity unsure): shape only.
package app.coroutine;

public class TextHost {
    public Object fontResolutionState;
}
