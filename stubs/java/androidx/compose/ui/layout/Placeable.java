// Stand-in for androidx.compose.ui.layout.Placeable (real name; the Compose jar is not used): shape only.
package androidx.compose.ui.layout;

public abstract class Placeable {
    public int width;
    public int height;
}
