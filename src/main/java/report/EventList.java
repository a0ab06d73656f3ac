package report;

/** The events of a Crashlytics session. */
public abstract class EventList {
}
