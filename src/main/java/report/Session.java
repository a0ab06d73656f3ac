package report;

/** A Crashlytics session report. */
public abstract class Session {
}
