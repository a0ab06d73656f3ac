/*
 * Gets the outcome of the Play review request and, on success, passes the ReviewInfo to its
 * LaunchReviewFlow, which shows the review.
 */
package app.review;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import callbacks.LaunchReviewFlow;

/** Launches the review flow once the review request succeeds; a failed request is only logged. */
public final class CompletionListener implements OnCompleteListener<Object> {
    public final LaunchReviewFlow callback;
    /**
     * Stored but not read in this class.
     */
    public final int kind;

    public CompletionListener(LaunchReviewFlow callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            // A successful task's result is cast to ReviewInfo; it must be of that type.
            callback.run((ReviewInfo) task.getResult());
        } else {
            // A failure is logged with the task's exception and nothing is retried.
            Log.w("RequestReview", "Review request failed", task.getException());
        }
    }
}
