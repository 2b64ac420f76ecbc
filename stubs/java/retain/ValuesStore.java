// Stand-in for Compose RetainedValuesStore under an invented name: shape only.
package retain;

public interface ValuesStore {
}
