// Stand-in for androidx.compose.ui.text.style.TextDirection under an obfuscated name: shape only.
package d3;

public class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }
}
