package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Shows an interstitial, then runs onDone once it is closed or could not be shown. */
fun Activity.showAd(onDone: () -> Unit = {}) {
    AdHelperKt.showAd(this, object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = onDone()

        override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
    }, 0)
}
