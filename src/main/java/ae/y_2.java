package ae;

import de.b_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Obfuscated flow operators: m = flowOn. */
public final class y_2 {
    public static b_2 m(Flow flow, CoroutineContext context) {
        Flow result = FlowKt.flowOn(flow, context);
        return result::collect;
    }
}
