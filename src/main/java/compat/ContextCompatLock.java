package compat;

/** ContextCompat's lock object, read before a colour is resolved. */
public final class ContextCompatLock {
    public static final Object LOCK = new Object();
}
