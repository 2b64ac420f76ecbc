// Stand-in for the composition-local map as returned by Composer.getDensity() under an invented name: implemented by runtime.LocalMap.
package q0;

public interface Density {
}
