/*
 * Wraps one private SharedPreferences file named "app_prefs" and offers suspending read and write
 * methods. These run PrefReader and PrefWriter on the IO dispatcher. Each value is stored under
 * its key as a JSON string.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import coroutines.CoroutineContexts;

public final class PrefsCache {
    public final SharedPreferences prefs;

    public PrefsCache(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "mContext.getSharedPrefer\u2026s\", Context.MODE_PRIVATE)");
        this.prefs = prefs;
    }

    /**
     * Returns either the decoded value or the coroutine suspension marker. The default value is
     * returned when the key holds an empty string or nothing.
     */
    public final <T> Object read(String key, T defaultValue, Class<T> classType, Continuation<? super T> continuation) {
        return CoroutineContexts.withContext(Dispatchers.getIO(),
                new PrefReader(this, key, defaultValue, classType, null), continuation);
    }

    public final Object write(String key, Object value, Continuation<? super Unit> continuation) {
        Object result = CoroutineContexts.withContext(Dispatchers.getIO(),
                new PrefWriter(value, this, key, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through so the caller suspends; any completed result is
        // replaced by Unit.
        if (result == coroutineSingletons)
            return result;
        return Unit.INSTANCE;
    }
}
