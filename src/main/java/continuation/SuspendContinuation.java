package continuation;

import ce.w_2;

import hc.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;
    public boolean flag;
    public Object result;
    public SuspendAction suspendFn;
    public w_2 stateHolder;

    public SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label = (label | Integer.MIN_VALUE);
        final Object success = j_2.i(null, null, false, this);
        return success;
    }
}
