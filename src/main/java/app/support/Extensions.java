package app.support;

import android.view.View;

import kotlin.ResultKt;

/** hide takes a view out of the layout; throwOnFailure rethrows a coroutine's failed result. */
public final class Extensions {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
