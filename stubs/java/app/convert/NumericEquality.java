// Stand-in for androidx.compose.ui.unit.IntOffset under an invented alias name (extends geometry.NumericEquality).
package app.convert;

public class NumericEquality extends geometry.NumericEquality {
    public NumericEquality(long packedValue) {
        super(packedValue);
    }
}
