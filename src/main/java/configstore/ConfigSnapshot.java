/*
 * Copies every top-level key of the configs JSON into values as a string, alongside the given
 * fetch time.
 */
package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Remote config values with their fetch time (Firebase ConfigContainer); defaults carry DEFAULT_TIME. */
public final class ConfigSnapshot {
    /**
     * Zero milliseconds after the epoch, earlier than any real fetch time.
     */
    public static final Date DEFAULT_TIME = new Date(0L);

    public final Map<String, Object> values = new HashMap<>();
    public final Date fetchTime;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
            long templateVersion) throws JSONException {
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // getString turns numbers and booleans into text, so every value stored in the map is
            // a String.
            values.put(key, configs.getString(key));
        }
        this.fetchTime = fetchTime;
    }
}
