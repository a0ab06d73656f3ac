package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.measurement.r5_2

/** Shows an interstitial, then runs onDone once it is closed or could not be shown. */
fun Activity.showAd(onDone: () -> Unit = {}) {
    AdHelperKt.showAd(this, object : r5_2() {
        override fun k() = onDone()

        override fun l(error: AdError) = onDone()
    }, 0)
}
