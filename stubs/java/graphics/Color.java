// Stand-in for androidx.compose.ui.graphics.Color (box) under an invented alias name: Color(long) and .value.
package graphics;

public class Color extends o1.t_2 {
    public final long value;

    public Color(long value) {
        super(value);
        this.value = value;
    }
}
