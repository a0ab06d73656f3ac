/*
 * Resumption state for FlowSaveCollector.run. On resume it stores the result, sets the sign bit of
 * label, and calls run again with a null first argument and this continuation.
 */
package continuation;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public int label;
    public Object input;
    public final FlowSaveCollector outer;
    public Result result;

    public SuspendingCallContinuation(FlowSaveCollector outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label = this.label | Integer.MIN_VALUE;
        return outer.run(null, this);
    }
}
