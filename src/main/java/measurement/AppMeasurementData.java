package measurement;

/** An app's measurement data: its id, consent string and app instance id. */
public final class AppMeasurementData {
    public String appId;
    public String consentString;
    public String appInstanceId;

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
