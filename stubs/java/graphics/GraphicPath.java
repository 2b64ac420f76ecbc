// Stand-in for androidx.compose.ui.graphics.Path (invented name): shape only.
package graphics;

public interface GraphicPath {
}
