// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder under an obfuscated name: shape only.
package u2;

public interface d_2 {
    int b(int offset);

    int c(int offset);

    int g(int offset);

    int i(int offset);
}
