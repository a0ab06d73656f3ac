/*
 * Drops the incoming result and returns an already completed task holding null, so the chain goes
 * on with no value.
 */
package taskcallbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ends a successful task chain with a null result. */
public final class NullResultContinuation implements SuccessContinuation {
    public final int index;

    public NullResultContinuation(int index) {
        this.index = index;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
