package continuation;

import app.charts.r_2;

import nd.c_2;

public final class SuspendingCallContinuation extends c_2 {

    public int label;
    public Object input;
    public final FlowSaveCollector outer;
    public r_2 result;

    public SuspendingCallContinuation(FlowSaveCollector outer, ld.e_2 completion) {
        super(completion);
        this.outer = outer;
    }

    /**
     * Keeps the resumed value in input and sets label's top bit, leaving the other bits unchanged.
     * It then re-enters outer.run with this continuation.
     */
    @Override
    public final Object k(Object result) {
        this.input = result;
        this.label = this.label | Integer.MIN_VALUE;
        return outer.run(null, this);
    }
}
