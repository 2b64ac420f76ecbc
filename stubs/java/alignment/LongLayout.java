// Stand-in for androidx.compose.ui.Alignment (2-D) under an invented alias name (align(size, space, direction)).
package alignment;

public interface LongLayout extends h1.Alignment {
    long position(long size, long space, units.MeasureContext layoutDirection);
}
