/*
 * When invoked, configures the shared RemoteConfig and returns it. It parses the defaults XML
 * resource into a key/value map, stores that map as a snapshot in the defaults cache, applies
 * settings with a minimum fetch interval of 3600 seconds, and registers an update listener on the
 * realtime handler. Failures while parsing or building JSON are only logged, and every later step
 * still runs.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import configstore.ConfigRealtimeHandler;
import configstore.ConfigSnapshot;
import configstore.ActivateOnUpdateListener;
import configstore.UpdateScheduler;
import executors.InlineExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import remoteconfig.RemoteConfig;
import support.Helpers;
import taskcallbacks.NullResultContinuation;
import tasks.ApplySettingsCallable;

import receipts.scanner.receiptscanner.R;

/**
 * Loads the remote config defaults from XML, applies the settings and registers the update listener.
 */
public final class RemoteConfigDefaults extends Lambda implements Function0 {
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    public RemoteConfigDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        RemoteConfig remoteConfig = Helpers.remoteConfig();
        Context context = remoteConfig.context;
        // Holds the entries completed before any failure; it stays empty when resources are
        // missing, and an empty defaults snapshot is still stored below.
        HashMap map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // The loop stops at the end of the document.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    // tagName tracks the open child tag so the next TEXT event can be routed to
                    // key or value.
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // On a closing entry tag the pair is committed only if both parts were
                        // seen; both are then reset so a missing part cannot be filled from the
                        // previous entry. Example: an entry with key timeout and value 30 puts
                        // timeout=30, while an entry holding only a key logs a warning and adds
                        // nothing.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                map.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName on every closing tag makes any text after it, such as
                        // whitespace, be skipped.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Text under any other open tag only logs a warning and changes nothing.
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        Date date = ConfigSnapshot.DEFAULT_TIME;
        JSONArray abtExperiments = new JSONArray();
        JSONObject personalizationMetadata = new JSONObject();
        try {
            // The snapshot pairs the map with ConfigSnapshot.DEFAULT_TIME, an empty experiments
            // array and empty personalization metadata.
            ConfigSnapshot defaults = new ConfigSnapshot(new JSONObject(map), date, abtExperiments, personalizationMetadata, 0L);
            // The returned task is not awaited, so the settings and listener steps below run
            // without waiting for the cache write.
            remoteConfig.defaultsCache.put(defaults).onSuccessTask(InlineExecutor.INSTANCE, new NullResultContinuation(13));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600);
        FirebaseRemoteConfigSettings applySettings = settingsBuilder.build();
        Tasks.call(remoteConfig.executor, new ApplySettingsCallable(3, remoteConfig, applySettings));
        ActivateOnUpdateListener listener = new ActivateOnUpdateListener(1, remoteConfig);
        ConfigRealtimeHandler realtimeHandler = remoteConfig.realtimeHandler;
        // The listener is added under the handler's lock and the nested block takes the same lock
        // again, which Java monitors allow. Because a listener was just added, the set is
        // non-empty and schedule(0L) always runs.
        synchronized (realtimeHandler) {
            ((Set) realtimeHandler.listeners).add(listener);
            synchronized (realtimeHandler) {
                if (!((Set) realtimeHandler.listeners).isEmpty()) {
                    ((UpdateScheduler) realtimeHandler.scheduler).schedule(0L);
                }
            }
        }
        return remoteConfig;
    }
}
