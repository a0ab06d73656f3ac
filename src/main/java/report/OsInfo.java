package report;

/** The operating-system part of a Crashlytics session. */
public abstract class OsInfo {
}
