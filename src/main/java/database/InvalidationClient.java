package database;

/** Client of another process's invalidations; they are passed on to tracker. */
public final class InvalidationClient {
    public final TableInvalidationTracker tracker;

    public InvalidationClient(TableInvalidationTracker tracker) {
        this.tracker = tracker;
    }
}
