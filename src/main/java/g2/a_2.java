package g2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/** Completion handler (kind 4): when the producer ends, the still active job is cancelled for owner. */
public final class a_2 implements Function1<Throwable, Unit> {
    private final Job job;
    private final Object owner;

    public a_2(int kind, Job job, Object owner) {
        this.job = job;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (job.isActive()) {
            job.cancel(new AbortFlowException(owner));
        }
        return Unit.INSTANCE;
    }
}
