/*
 * Coroutine body that encodes a value to JSON with Gson and stores it as a string under a key in
 * the PrefsCache's preferences. As in PrefReader, create makes a copy bound to a continuation and
 * combine runs it immediately; here the result is always Unit.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.BiFunction;

import kotlin.ResultKt;

import com.google.gson.Gson;

public final class PrefWriter extends SuspendLambda implements BiFunction {
    public final Object value;
    public final PrefsCache cache;
    public final String key;

    public PrefWriter(Object value, PrefsCache cache, String key, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The field is read through this.value because the parameter value shadows it; the
        // parameter itself is not used.
        return new PrefWriter(this.value, cache, key, continuation);
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        PrefWriter writer = (PrefWriter) create((CoroutineScope) scope, (Continuation) completion);
        writer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A null value is encoded as the text "null", which the reader then decodes back to null
        // instead of returning its default.
        String json = new Gson().toJson(value);

        SharedPreferences.Editor editor = cache.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(key, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows sees the new string.
        editor.apply();

        return Unit.INSTANCE;
    }
}
