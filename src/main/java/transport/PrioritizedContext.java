/*
 * Wraps a datatransport TransportContext. withPriority builds a new wrapper from the context's own
 * withPriority at the given priority's value, leaving this instance unchanged.
 */
package transport;

import com.google.android.datatransport.runtime.TransportContext;

import eventpriority.DeliveryPriority;

/** A datatransport context; withPriority gives it at another priority. */
public final class PrioritizedContext {
    public final TransportContext context;

    public PrioritizedContext(TransportContext context) {
        this.context = context;
    }

    public PrioritizedContext withPriority(DeliveryPriority priority) {
        return new PrioritizedContext(context.withPriority(priority.priority));
    }
}
