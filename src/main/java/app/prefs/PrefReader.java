/*
 * Coroutine body that reads one JSON-encoded value from a PrefsCache's shared preferences and
 * decodes it with Gson into the requested class. create copies the captured key, default value and
 * type into a new instance bound to the given continuation. combine builds that instance and runs
 * it at once, returning what it reads. If nothing is stored under the key, the default value is
 * returned as it is, without decoding.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.BiFunction;

import kotlin.ResultKt;

import com.google.gson.Gson;

public final class PrefReader extends SuspendLambda implements BiFunction {
    public final PrefsCache cache;
    public final String key;
    public final Object defaultValue;
    public final Class valueType;

    @Override
    public final Object combine(Object scope, Object completion) {
        // combine is the two-argument entry point; the scope itself is not used when the body
        // runs.
        PrefReader reader = (PrefReader) create((CoroutineScope) scope, (Continuation) completion);
        return reader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        String json = cache.prefs.getString(key, "");

        Intrinsics.checkNotNull(json);

        // An empty stored value means nothing was saved yet
        if (json.length() == 0)
            return defaultValue;
        else
            return new Gson().fromJson(json, valueType);
    }

    public PrefReader(PrefsCache cache, String key, Object defaultValue, Class valueType, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.key = key;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the continuation changes; the cache, key, default value and type carry over
        // unchanged.
        return new PrefReader(cache, key, defaultValue, valueType, continuation);
    }
}
