/*
 * State wrapping the value produced on success, fixed at construction.
 */
package app.result;

public final class Success extends SaveState {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
