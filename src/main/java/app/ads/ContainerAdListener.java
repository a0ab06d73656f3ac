package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsdk.AdStateListener;
import adsdk.LoadError;

import views.ViewHelper;

/**
 * Only load failure is handled: the ad container is hidden so no empty slot remains.
 */
public final class ContainerAdListener extends AdStateListener {
    public final ViewGroup container;

    public ContainerAdListener(FrameLayout container) {
        super();
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        ViewHelper.hide(this.container);
    }
}
