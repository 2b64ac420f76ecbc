// Stand-in for androidx.compose.ui.layout.MeasureScope under an obfuscated name: shape only.
package f2;

public interface t0_2 extends layout.MeasuringScope {
}
