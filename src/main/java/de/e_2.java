package de;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** flow { } over a block that takes its collector as a c_2. */
public final class e_2 implements b_2 {
    public final Flow flow;

    public e_2(Function2 block) {
        this.flow = FlowKt.flow((collector, continuation) ->
                block.invoke(collector instanceof c_2 ? collector : (c_2) ((FlowCollector) collector)::emit, continuation));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
