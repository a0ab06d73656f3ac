/*
 * Data-less state with two distinct shared instances, loading and empty.
 */
package app.result;

public final class Loading extends SaveState {
    public static final Loading loading = new Loading();
    public static final Loading empty = new Loading();
}
