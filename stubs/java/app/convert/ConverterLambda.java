// Stand-in for the LazyListState listSaver save lambda (kind 29) under an invented name: [index, offset].
package app.convert;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public class ConverterLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public ConverterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        if (state instanceof v.q_2) {
            v.q_2.Position p = ((v.q_2) state).e;
            return Arrays.asList(p.index, p.offset);
        }
        return Arrays.asList(0, 0);
    }
}
