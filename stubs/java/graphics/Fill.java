// Stand-in for androidx.compose.ui.graphics.Brush under an invented alias name (o1.p_2 implements it).
package graphics;

public interface Fill {
}
