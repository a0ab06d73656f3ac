/*
 * Failure state holding a value together with the Throwable that caused it.
 */
package app.result;

public final class Failure extends SaveState {
    public final Throwable throwable;
    public final Object value;

    public Failure(Object value, Throwable throwable) {
        this.throwable = throwable;
        this.value = value;
    }
}
