// Stand-in for the SemanticsProperties ToggleableState key holder (invented name): shape only.
package p2;

public final class Setting {
    public static final Object TOGGLE = new Object();

    private Setting() {
    }
}
