// Stand-in for androidx.compose.ui.text.intl.LocaleList under an obfuscated name: shape only.
package z2;

public class b_2 {
}
