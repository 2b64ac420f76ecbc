// Stand-in for androidx.compose.ui.text.TextStyle under an invented alias name (probably; extends app.convert.n0_2).
package input;

public class EmptyStyle extends app.convert.n0_2 {
}
