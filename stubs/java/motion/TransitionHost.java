// Stand-in for a Compose animation/material3 transition host under an invented name: shape only.
package motion;

import java.util.ArrayList;
import java.util.List;

public class TransitionHost {
    public final List<Object> listeners = new ArrayList<>();
    public final q0.u0_2 activeState = q0.p_2.p(Boolean.FALSE);
}
