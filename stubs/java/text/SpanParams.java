// Stand-in for androidx.compose.ui.text.SpanStyle font fields under an invented alias name: shape only.
package text;

public class SpanParams {
    public w2.p_2 family;
    public w2.FontWeight weight;
    public w2.i_2 style;
    public w2.j_2 synthesis;
}
