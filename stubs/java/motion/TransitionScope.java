// Stand-in for a Compose animation/material3 transition scope under an invented name: shape only.
package motion;

import java.util.ArrayList;
import java.util.List;

public class TransitionScope {
    public final List<Object> items = new ArrayList<>();
}
