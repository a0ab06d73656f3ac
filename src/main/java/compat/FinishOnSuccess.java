package compat;

/** ContextCompat's lock object, read before a colour is resolved. */
public final class FinishOnSuccess {
    public static final Object LOCK = new Object();
}
