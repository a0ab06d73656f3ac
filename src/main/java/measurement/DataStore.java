package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Measurement data of the apps, by app id. */
public final class DataStore {
    public final Map<String, AppMeasurementData> apps = new ConcurrentHashMap<>();

    public AppMeasurementData loadForApp(String appId) {
        return apps.get(appId);
    }
}
