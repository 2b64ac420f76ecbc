// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under an obfuscated name: shape only.
package b2;

public interface c0_2 {
}
