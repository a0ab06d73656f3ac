/*
 * Wraps a Context to resolve resource colors, identifiers and names. getResId and getIdentifier
 * both delegate to getResourceId, which passes only the name to Resources.getIdentifier. The name
 * must therefore carry its own package and type, and 0 comes back when no resource matches.
 */
package app.resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import compat.ContextCompatLock;
import androidx.core.content.ContextCompat;

public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public final int getColor(int resId) {
        // Reading the field initializes ContextCompatLock first
        Object lock = ContextCompatLock.LOCK;
        return ContextCompat.getColor(context, resId);
    }

    public final int getResourceId(String name) {
        return context.getResources().getIdentifier(name, null, null);
    }

    public final int getResId(String name) {
        return getResourceId(name);
    }

    public final int getIdentifier(String name) {
        return getResourceId(name);
    }

    public final String getResourceName(int resId) {
        String resourceName = context.getResources().getResourceName(resId);
        // Throws if the platform returned null, with a message naming the source expression.
        Intrinsics.checkNotNullExpressionValue(resourceName, "mContext.resources.getResourceName(res)");
        return resourceName;
    }
}
