/*
 * Renders each loaded native ad into the container: picks a layout for the ad type, replaces the
 * container's views, styles the call-to-action button, logs a show event, then attaches and fills
 * the view.
 */
package app.ads

import helpers.AdBannerLoader
import analytics.AnalyticsProvider
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import receipts.scanner.receiptscanner.R

class NativeAdInflater(
    private val adType: String,
    private val adContainer: FrameLayout,
    private val useRoundedCorners: Boolean,
    private val tintColor: Int,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val layout = AdBannerLoader.getNativeLayout(adType)
        adContainer.removeAllViews()
        val view = LayoutInflater.from(adContainer.context).inflate(layout, null, false)
        val callButton = view.findViewById<Button>(R.id.ad_call_to_action)
        callButton.setBackgroundResource(
            if (useRoundedCorners)
                R.drawable.bg_ad_call_action_round
            else
                R.drawable.bg_ad_call_action_normal
        )
        // -1 leaves the button's drawable untinted; any other colour int tints it.
        if (tintColor!=-1)
            callButton.background.setTint(tintColor)

        // Throws if the container was not created with an Activity context.
        val activity = adContainer.context as Activity
        AnalyticsProvider.getAnalytics().logEvent("show_native_ad", Bundle().apply { putString("screen", activity.localClassName) })
        adContainer.addView(view)
        // The view is cast here, so the inflated layout's root must be a NativeAdView.
        AdBannerLoader.populateNativeAdView(nativeAd, view as NativeAdView)
    }

}
