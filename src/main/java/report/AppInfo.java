package report;

/** The app part of a Crashlytics session. */
public abstract class AppInfo {
}
