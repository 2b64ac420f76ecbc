/*
 * Builds the table that turns LayoutState ordinals into switch case numbers, once, when the class
 * loads.
 */
package app.ui;

public abstract class EnumSwitchMaps {

    /** The LayoutState map; the LayoutMode map is built but not kept. */
    public static final int[] $SwitchMap$app$ui$LayoutState;

    static {
        int[] modeMap = new int[LayoutMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3; any other slot stays 0, and a
        // NoSuchFieldError on a slot is ignored.
        int[] stateMap = new int[LayoutState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$LayoutState = stateMap;
    }
}
