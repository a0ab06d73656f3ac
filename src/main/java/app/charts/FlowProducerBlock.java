package app.charts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Producer block: sends every value of flow into the producer scope's channel. */
public final class FlowProducerBlock implements Function2<Object, Object, Object> {
    public final Flow flow;

    public FlowProducerBlock(Flow flow, Continuation completion) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return flow.collect(new UiStateCollector(0, scope), (Continuation) continuation);
    }
}
