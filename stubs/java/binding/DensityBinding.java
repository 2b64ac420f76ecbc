// Stand-in for a Compose foundation density-bound calculator (MultiHolder kind 19: (friction default, density)) under an invented name: shape only.
package binding;

public class DensityBinding {
    public final float friction;
    public final geometry.Density density;

    public DensityBinding(float friction, geometry.Density density) {
        this.friction = friction;
        this.density = density;
    }
}
