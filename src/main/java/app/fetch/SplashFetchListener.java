package app.fetch;

import com.google.android.gms.tasks.OnSuccessListener;

import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

/** Once the remote config is fetched, the splash screen loads its ad, with a timeout as backstop. */
public final class SplashFetchListener implements OnSuccessListener<Object> {
    public final int index;
    public final SplashActivity activity;

    public SplashFetchListener(int index, SplashActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.handler.postDelayed(activity.timeoutRunnable, 10000L);
        activity.launchAdLoad();
    }
}
