/*
 * Wraps a datatransport Priority behind a private constructor, so HIGHEST is the only instance.
 */
package eventpriority;

import com.google.android.datatransport.Priority;

/** Priority of sending transport events (datatransport Priority). */
public final class DeliveryPriority {
    public static final DeliveryPriority HIGHEST = new DeliveryPriority(Priority.HIGHEST);

    public final Priority priority;

    private DeliveryPriority(Priority priority) {
        this.priority = priority;
    }
}
