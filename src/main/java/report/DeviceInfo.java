package report;

/** The device part of a Crashlytics session. */
public abstract class DeviceInfo {
}
