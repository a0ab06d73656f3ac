package app.resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import compat.ContextCompatLock;
import theme.ThemeColors;

public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public final int getColor(int i) {
        // Reading the field initializes ContextCompatLock first
        Object lock = ContextCompatLock.LOCK;
        return ThemeColors.getColor(context, i);
    }

    /**
     * Name must be fully qualified, as "package:type/entry", because type and package are passed
     * as null. Returns 0 when nothing matches.
     */
    public final int getResourceId(String str) {
        return context.getResources().getIdentifier(str, null, null);
    }

    public final int getResId(String str) {
        return getResourceId(str);
    }

    public final int getIdentifier(String str) {
        return getResourceId(str);
    }

    public final String getResourceName(int i) {
        // Throws Resources.NotFoundException for an id that has no resource.
        String resourceName = context.getResources().getResourceName(i);
        Intrinsics.checkNotNullExpressionValue(resourceName, "mContext.resources.getResourceName(res)");
        return resourceName;
    }
}
