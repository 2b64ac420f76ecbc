// Stand-in for Compose foundation Arrangement.Horizontal under an obfuscated name (gravity + spacing for the view renderer).
package t;

public interface b_2 {
    int gravity();

    float spacingDp();
}
