// Stand-in for androidx.compose.ui.text.PlatformSpanStyle under an obfuscated name: shape only.
package app.convert;

public class v_2 {
    public static final v_2 a = new v_2();
}
