package trackers;

/** A WorkManager constraint tracker: the last state it saw. */
public class StateTracker {
    public volatile Object currentState;
}
