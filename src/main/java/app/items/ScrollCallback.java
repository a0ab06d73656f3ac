package app.items;

/** Callback of a ScrollListener: the screen whose button shrinks or extends while its list scrolls. */
public interface ScrollCallback {
}
