// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under an obfuscated name: the TextField masks its input.
package x2;

public class p_2 implements d0_2, app.input.PasswordTransformation {
    @Override
    public boolean equals(Object o) {
        // Compose also compares the mask character.
        return o instanceof p_2;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
