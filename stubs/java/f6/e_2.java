// Stand-in for kotlinx.coroutines.flow.Flow under an obfuscated name (collect is named h): shape only.
package f6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface e_2 {
    Object h(f_2 collector, Continuation<? super Unit> continuation);
}
