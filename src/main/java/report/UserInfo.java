package report;

/** The user part of a Crashlytics session. */
public abstract class UserInfo {
}
