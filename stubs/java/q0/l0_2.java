// Stand-in for Compose JoinedKey(left, right) under an obfuscated name: a pair with equals and hashCode.
package q0;

import java.util.Objects;

public final class l0_2 {
    public final Object a;
    public final Object b;

    public l0_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l0_2 && Objects.equals(a, ((l0_2) o).a) && Objects.equals(b, ((l0_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }
}
