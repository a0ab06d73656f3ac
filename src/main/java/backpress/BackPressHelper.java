package backpress;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressHelper {
    /** Runs onBackPressed on every back press while the activity is alive. */
    public static void addCallback(ComponentActivity activity, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, onBackPressed);
    }
}
