// Stand-in for Compose foundation BorderModifierNodeElement under an invented readable name.
package foundation;

public class BorderElement extends o.t_2 {
    public BorderElement(float widthDp, Object brush, Object shape) {
        super(widthDp, brush, shape);
    }
}
