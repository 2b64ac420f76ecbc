// Stand-in for androidx.compose.ui.unit.Density under an invented alias name.
package input;

public interface DensityHolder extends geometry.Density {
}
