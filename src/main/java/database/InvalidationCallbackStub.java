package database;

/** Callback registered with the invalidation service; callbackId is the id it got. */
public final class InvalidationCallbackStub {
    public static int callbackId;
}
