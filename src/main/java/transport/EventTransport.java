package transport;

/** Event transport bound to one transport context. */
public final class EventTransport {
    public final PrioritizedContext transportContext;

    public EventTransport(PrioritizedContext transportContext) {
        this.transportContext = transportContext;
    }
}
