// Stand-in for a foundation text measurer/layout factory (identity unsure; invented name): shape only.
package editing;

public class TextMeasurerFactory {
    public input.TextConstraints layout(java.util.List styles) {
        return new input.TextConstraints();
    }
}
