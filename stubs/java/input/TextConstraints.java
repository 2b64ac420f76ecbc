// Stand-in for a foundation text layout input/result (identity unsure; invented name): shape only.
package input;

public class TextConstraints {
}
