/*
 * State wrapping a single value of any type, fixed at construction.
 */
package app.result;

public final class Ready extends SaveState {
    public final Object value;

    public Ready(Object value) {
        this.value = value;
    }
}
