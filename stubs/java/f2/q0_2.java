// Stand-in for androidx.compose.ui.layout.Measurable under an obfuscated name: shape only.
package f2;

public interface q0_2 extends layout.MeasurableChild {
}
