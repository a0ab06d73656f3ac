/*
 * Static Context helpers for Java callers; Extensions.kt reaches its preferences and resource
 * helper through them. prefsCache and resourceHelper read fields of the application object, so any
 * Context of the app works, including a Service. The remaining helpers show short toasts, check
 * permissions, test connectivity and start intents. produce forwards to kotlinx.coroutines.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.di.HiltApplication;
import app.prefs.PrefsCache;
import app.resources.ResourceHelper;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Context helpers: the app's preferences and resource helper, toasts, permissions, network and links.
 */
public final class ActivityHelpers {
    public static PrefsCache prefsCache(Context context) {
        // The application context must be the HiltApplication, or the cast throws
        // ClassCastException.
        return ((HiltApplication) context.getApplicationContext()).prefsCache;
    }

    public static ResourceHelper resourceHelper(Context context) {
        return ((HiltApplication) context.getApplicationContext()).resourceHelper;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is a string resource id, not text.
     */
    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops at the first permission not granted; an empty list gives true.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo is null when there is no default network, so null means no network.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void openLink(Context context, String url) {
        // Throws ActivityNotFoundException when no app handles the Uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openAppSettings(Context context, String packageName) {
        // Builds the Uri "package:" followed by the name, which opens that app's page in system
        // settings.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }

    public static ReceiveChannel produce(CoroutineScope scope, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow,
            CoroutineStart start, Function1 onCompletion, Function2 block) {
        // Java has no Kotlin default arguments, so callers pass every produce parameter
        // explicitly.
        return ProduceKt.produce(scope, context, capacity, onBufferOverflow, start, onCompletion, block);
    }
}
