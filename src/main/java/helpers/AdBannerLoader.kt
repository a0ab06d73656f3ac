package helpers

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.ContainerAdListener
import app.ads.NativeAdInflater
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import receipts.scanner.receiptscanner.R

/** Loads native and banner ads into their containers and fills native ad views. */
object AdBannerLoader {
    /** Layout of a native ad of the given type. */
    @JvmStatic
    fun getNativeLayout(type: String?): Int = R.layout.ad_native

    /** Layout shown in a native ad's place until the ad has loaded. */
    @JvmStatic
    fun getPlaceholderLayout(type: String?): Int = R.layout.ad_native_placeholder

    /**
     * Loads a native ad into the container, styled by type, button colour and shape; the container
     * is hidden if no ad loads.
     */
    @JvmStatic
    fun loadNativeAd(container: FrameLayout, adId: String, type: String, btnColor: String, round: Boolean) {
        val tint = try {
            Color.parseColor(btnColor)
        } catch (e: Exception) {
            -1
        }
        AdLoader.Builder(container.context, adId)
            .forNativeAd(NativeAdInflater(type, container, round, tint))
            .withAdListener(ContainerAdListener(container))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads an adaptive banner of the container's width into it; collapsible banners are not served here. */
    @JvmStatic
    fun loadBanner(adId: String, container: ViewGroup, collapsible: Boolean) {
        val context = container.context
        val density = context.resources.displayMetrics.density
        val adView = AdView(context)
        adView.adUnitId = adId
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (container.width / density).toInt()))
        adView.adListener = ContainerAdListener(container)
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Puts the ad's assets into the view's headline, body and call-to-action fields. */
    @JvmStatic
    fun populateNativeAdView(nativeAd: NativeAd, view: NativeAdView) {
        view.headlineView = view.findViewById<TextView>(R.id.ad_headline)?.also { it.text = nativeAd.headline }
        view.bodyView = view.findViewById<TextView>(R.id.ad_body)?.also { it.text = nativeAd.body }
        view.callToActionView = view.findViewById<Button>(R.id.ad_call_to_action)?.also { it.text = nativeAd.callToAction }
        view.setNativeAd(nativeAd)
    }
}
