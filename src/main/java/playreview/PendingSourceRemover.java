/*
 * Completion listener that removes one request source from its client's pending list once the task
 * finishes, whether the task succeeded or failed.
 */
package playreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Drops a finished review request from its client's pending requests. */
public final class PendingSourceRemover implements OnCompleteListener<Object> {
    public final ReviewRequester.Client client;
    public final Object source;

    public PendingSourceRemover(ReviewRequester.Client client, Object source) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Takes the client's lock because pendingSources is a plain ArrayList shared through the
        // client.
        synchronized (client.lock) {
            client.pendingSources.remove(source);
        }
    }
}
