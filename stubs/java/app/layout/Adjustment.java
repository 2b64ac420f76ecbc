// Stand-in for Compose foundation SelectionAdjustment under an invented name: shape only.
package app.layout;

public interface Adjustment {
}
