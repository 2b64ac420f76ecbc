// Stand-in for androidx.compose.ui.unit.Density under an invented alias name.
package units;

public interface DensityScope extends geometry.Density {
}
