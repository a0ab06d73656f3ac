/*
 * Bundles an activity with an integer index as a ScrollCallback; the class declares no methods, so
 * it only carries these two final values.
 */
package app.category.listeners;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import app.items.ScrollCallback;

public final class ActivityBoundCallback implements ScrollCallback {
    public final int index;
    public final BaseActivity3 activity;

    public ActivityBoundCallback(BaseActivity3 activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
