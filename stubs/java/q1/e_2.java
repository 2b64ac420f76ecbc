// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under an obfuscated name: shape only.
package q1;

public abstract class e_2 {
}
