// Stand-in for androidx.compose.ui.text.TextStyle under an invented alias name (extends app.convert.n0_2).
package paragraph;

public class TextResolver extends app.convert.n0_2 {
}
