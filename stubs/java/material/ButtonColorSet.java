// Stand-in for Compose material3 ButtonColors under an invented readable name.
package material;

public class ButtonColorSet extends n0.l_2 {
    public ButtonColorSet(long container, long content) {
        super(container, content);
    }
}
