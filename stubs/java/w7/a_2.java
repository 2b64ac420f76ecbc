// Stand-in for commonmark's emphasis delimiter processors (R8 merge w7.a_2: 0 = asterisk, 1 = underscore): empty, they are commonmark defaults.
package w7;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
