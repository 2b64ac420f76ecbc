// Stand-in for SemanticsPropertiesKt's delegated-properties array (invented name): shape only.
package p2;

public final class SettingKeys {
    public static final Object[] a = new Object[32];

    private SettingKeys() {
    }
}
