// Stand-in for a Compose animation State (animate*AsState / Transition value) under an obfuscated name (shape only).
package m;

public class a1_2 implements q0.h2_2 {
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }
}
