/*
 * Hides the given container when its ad fails to load, so no empty slot stays on screen; other
 * AdListener events keep their default behavior.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.support.Extensions;

public final class ContainerAdListener extends AdListener {
    public final ViewGroup container;

    public ContainerAdListener(ViewGroup container) {
        super();
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Extensions.hide(this.container);
    }
}
