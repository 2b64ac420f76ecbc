// Stand-in for Compose foundation RoundedCornerShape under an invented readable name.
package shapes;

public class RoundedShape extends z.d_2 {
    public RoundedShape(z.b_2 topStart, z.b_2 topEnd, z.b_2 bottomEnd, z.b_2 bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
