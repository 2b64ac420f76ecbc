// Stand-in for Compose ui OffsetMapping under an invented foundation-package name: shape only.
package textinput;

public interface TextMapping {
}
