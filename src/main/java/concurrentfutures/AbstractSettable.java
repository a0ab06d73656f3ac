/*
 * Widens the protected set and setException of Guava's AbstractFuture to public, so any holder can
 * complete the future; only the first completion takes effect and returns true.
 */
package concurrentfutures;

import com.google.common.util.concurrent.AbstractFuture;

/** Guava future that anyone may complete. */
public abstract class AbstractSettable extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
