// Stand-in for the function type `suspend CoroutineScope.() -> Unit` under an invented name: extends the real Function2.
package blocks;

import kotlin.jvm.functions.Function2;

public interface RepeatedBlock extends Function2<Object, Object, Object> {
}
