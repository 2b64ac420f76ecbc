// Stand-in for Markwon InlineProcessor (R8 name b5.h_2): empty base class.
package b5;

public abstract class h_2 {
}
