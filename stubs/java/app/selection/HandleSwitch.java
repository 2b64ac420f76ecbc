// Stand-in for the Compose foundation Handle `$WhenMappings` table under an invented name.
package app.selection;

public final class HandleSwitch {
    /** Handle ordinal -> when-branch (Cursor 1, SelectionStart 2, SelectionEnd 3). */
    public static final int[] handleCases = {1, 2, 3};

    private HandleSwitch() {
    }
}
