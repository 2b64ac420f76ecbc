// Stand-in for Compose foundation-layout throwIllegalArgumentException under an invented readable name.
package util;

public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
