package sender;

import transport.EventTransport;

/** Sends a transport's events at once, at the highest priority. */
public final class UrgentSender {
    public final EventTransport transport;

    public UrgentSender(EventTransport transport) {
        this.transport = transport;
    }
}
