package tasks;

import android.view.View;
import android.view.ViewGroup;

import helpers.AdBannerLoader;

/** Loads a banner into its container once the container is laid out (posted to it). */
public final class PostedTask implements Runnable {
    public final int index;
    public final View container;
    public final String adId;
    public final boolean collapsible;

    public PostedTask(int index, View container, String adId, boolean collapsible) {
        this.index = index;
        this.container = container;
        this.adId = adId;
        this.collapsible = collapsible;
    }

    @Override
    public void run() {
        AdBannerLoader.loadBanner(adId, (ViewGroup) container, collapsible);
    }
}
