package threads;

import concurrentfutures.AbstractSettable;

/** Future of a scheduled task; instanceCount counts those made. */
public final class DelegatingFuture extends AbstractSettable {
    public static int instanceCount;

    public DelegatingFuture() {
        instanceCount++;
    }
}
