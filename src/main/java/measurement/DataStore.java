package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Measurement data of the apps, by app id. */
public final class DataStore {
    public final Map<String, AdRequestParams> apps = new ConcurrentHashMap<>();

    public AdRequestParams loadForApp(String appId) {
        return apps.get(appId);
    }
}
