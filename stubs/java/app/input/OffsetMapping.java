// Stand-in for androidx.compose.ui.text.input.OffsetMapping under an invented alias name: shape only.
package app.input;

public interface OffsetMapping extends textinput.TextMapping {
    default int toTransformed(int offset) {
        return offset;
    }

    default int mapOffset(int offset) {
        return offset;
    }
}
