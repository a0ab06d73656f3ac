/*
 * Forwards each element received from a ReceiveChannel to a SuspendAction by collecting the
 * channel as a flow, written as a coroutine state machine. emitAll starts the collection with a
 * new SuspendContinuation. If the collection suspends and later resumes, invokeSuspend marks that
 * state and re-enters emitAll, which then only checks the stored result and finishes.
 */
package continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;
    public boolean flag;
    public Object result;
    public SuspendAction suspendFn;
    public ReceiveChannel stateHolder;

    public SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit makes emitAll take its resume branch instead of starting a second
        // collection.
        this.label = (label | Integer.MIN_VALUE);
        return emitAll(null, null, false, this);
    }

    /** Emits every element of channel to action, consuming the channel if asked. */
    public static Object emitAll(SuspendAction action, ReceiveChannel channel, boolean consume, Continuation continuation) {
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendContinuation resumed = (SuspendContinuation) continuation;
            // Subtracting MIN_VALUE clears the sign bit again, so 1 | MIN_VALUE goes back to 1.
            resumed.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return Unit.INSTANCE;
        }
        SuspendContinuation state = new SuspendContinuation(continuation);
        state.suspendFn = action;
        state.flag = consume;
        state.label = 1;
        FlowCollector collector = (value, completion) -> action.run(value, completion);
        // consumeAsFlow cancels the channel when collection ends and can be collected only once,
        // while receiveAsFlow leaves the channel open.
        Object result = (consume ? FlowKt.consumeAsFlow(channel) : FlowKt.receiveAsFlow(channel)).collect(collector, state);
        // Any non-suspended result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
