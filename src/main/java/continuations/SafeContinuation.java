package continuations;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** The cancellable continuation of suspendCancellableCoroutine; getResult suspends or returns. */
public final class SafeContinuation extends CancellableContinuationImpl {
    public SafeContinuation(Continuation delegate) {
        super(delegate, 1);
        initCancellability();
    }
}
