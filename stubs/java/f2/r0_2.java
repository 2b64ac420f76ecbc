// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an obfuscated name: a marker; concrete policies also implement ui.LayoutSpec.
package f2;

public interface r0_2 {
}
