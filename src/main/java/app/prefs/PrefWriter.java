package app.prefs;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.BiFunction;

import app.support.Extensions;

import com.google.gson.Gson;

/**
 * Suspend block that stores value under key as a JSON string.
 */
public final class PrefWriter extends SuspendLambda implements BiFunction {
    public final Object value;
    public final PrefsCache cache;
    public final String key;

    public PrefWriter(Object obj, PrefsCache prefsCache, String str, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.cache = prefsCache;
        this.key = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrefWriter(this.value, cache, key, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        PrefWriter writer = (PrefWriter) create((CoroutineScope) obj, (Continuation) obj2);
        writer.invokeSuspend(Unit.INSTANCE);
        // Always yields Unit, whatever invokeSuspend returns.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intent = CoroutineSingletons.COROUTINE_SUSPENDED;
        Extensions.throwOnFailure(obj);

        String json = new Gson().toJson(value);

        SharedPreferences.Editor editor = cache.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(key, json);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a read right after sees the new value.
        editor.apply();

        return Unit.INSTANCE;
    }
}
