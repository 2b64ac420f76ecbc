// Stand-in for androidx.compose.ui.graphics.ShaderBrush under an obfuscated name: base of shader brushes.
package o1;

public abstract class k0_2 extends p_2 {
}
