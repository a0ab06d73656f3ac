package hc;

import androidx.recyclerview.widget.DiffUtil;

import continuation.SuspendAction;
import continuation.SuspendContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** e = DiffUtil.calculateDiff; i = emit every element of a channel to an action, consuming it if asked. */
public final class j_2 {
    public static DiffUtil.DiffResult e(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static Object i(SuspendAction action, ReceiveChannel channel, boolean consume, Continuation continuation) {
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendContinuation resumed = (SuspendContinuation) continuation;
            resumed.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return Unit.INSTANCE;
        }
        SuspendContinuation state = new SuspendContinuation(continuation);
        state.suspendFn = action;
        state.flag = consume;
        state.label = 1;
        FlowCollector collector = (value, completion) -> action.run(value, completion);
        Object result = (consume ? FlowKt.consumeAsFlow(channel) : FlowKt.receiveAsFlow(channel)).collect(collector, state);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
