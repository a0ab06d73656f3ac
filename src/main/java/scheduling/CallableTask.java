package scheduling;

import threads.DelegatingFuture;

/** A task whose result goes to future. */
public final class CallableTask {
    public final DelegatingFuture future = new DelegatingFuture();
}
