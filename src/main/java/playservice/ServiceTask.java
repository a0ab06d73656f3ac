package playservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import playreview.ReviewRequester;

/**
 * A review service call: kind 2 requests the review flow and completes the source with it; kind 0
 * runs such a call on the client's side.
 */
public final class ServiceTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object call;
    public final int kind;

    public ServiceTask(Object owner, TaskCompletionSource source, Object call, int kind) {
        this.owner = owner;
        this.source = source;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) call).run();
            return;
        }
        ((ReviewRequester) owner).manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else {
                source.trySetException(task.getException());
            }
        });
    }
}
