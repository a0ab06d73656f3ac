package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

/** Injects a Hilt screen (entry point number index) once its context is available. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseActivity1 activity;
    public final int index;

    public ContextAvailableListener(BaseActivity1 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
