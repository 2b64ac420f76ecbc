// Stand-in for Compose foundation Arrangement.Vertical under an invented name (gravity + spacing for the view renderer).
package t;

public interface VerticalArrangement {
    int gravity();

    float spacingDp();
}
