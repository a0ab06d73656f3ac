/*
 * Fills the language list with fourteen fixed entries and restores the saved selection. It then
 * reads and clears a first-launch flag, loads a native ad when remote settings allow, requests
 * another ad, logs an open event and attaches the toolbar listeners. The selected position is
 * shared with saveLanguageCoroutine through the "key_language" entry, so both must index the same
 * list order. LanguageScreenCoroutine only forwards to setUpLanguageScreen.
 */
package app.language

import android.app.Application
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import helpers.ActivityHelpers
import ads.AdHelperKt
import helpers.AdBannerLoader
import analytics.AnalyticsProvider
import app.di.BillingUtils
import clicks.NavigationClickListener
import app.menu.MenuClickListener
import config.AdConfig
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity

suspend fun setUpLanguageScreen(activity: LanguagesActivity) {
    // The adapter is attached before the items are appended, so the list is filled inside an
    // adapter the view already observes.
    activity.binding.recyclerView.adapter = activity.adapter
    // List order defines the positions stored under "key_language". Inserting or reordering
    // entries shifts which language a saved index selects.
    activity.adapter.appendItems(
        listOf(
            LanguageModel(
                "en",
                R.string.english,
                R.drawable.united_states
            ),

            LanguageModel(
                "ar",
                R.string.arabic,
                R.drawable.saudi_arabia
            ),

            LanguageModel(
                "zh",
                R.string.chinese,
                R.drawable.china
            ),

            LanguageModel(
                "fr",
                R.string.francais,
                R.drawable.france
            ),

            LanguageModel(
                "hi",
                R.string.hindi,
                R.drawable.india
            ),

            LanguageModel(
                "id",
                R.string.indonesia,
                R.drawable.indonesia
            ),

            LanguageModel(
                "it",
                R.string.italiano,
                R.drawable.italy
            ),

            LanguageModel(
                "ja",
                R.string.japanese,
                R.drawable.japan
            ),

            LanguageModel(
                "ko",
                R.string.korean,
                R.drawable.korea
            ),

            LanguageModel(
                "ms",
                R.string.malay,
                R.drawable.malay
            ),

            LanguageModel(
                "pt",
                R.string.portugues,
                R.drawable.portugal
            ),

            LanguageModel(
                "ru",
                R.string.russian,
                R.drawable.russia
            ),

            LanguageModel(
                "tr",
                R.string.turkish,
                R.drawable.turkey
            ),

            LanguageModel(
                "ur",
                R.string.urdu,
                R.drawable.pakistan
            )
        )
    )

    activity.adapter.apply {
        // When nothing has been saved, the default 0 selects the first entry, "en".
        selectedPosition = ActivityHelpers.prefsCache(activity.viewModel.getApplication<Application>())
            .read("key_language", 0, Int::class.java)
            .toInt()

        // The whole list is redrawn so the restored selection shows, since the position was set
        // without a per-item notification.
        notifyDataSetChanged()
    }

    // Remember whether this is the first launch, then clear the flag
    activity.busy = ActivityHelpers.prefsCache(activity)
        .read("first_time", true, Boolean::class.java)

    // The flag is cleared only after it was read into busy. Swapping the two steps would make busy
    // false on every launch.
    ActivityHelpers.prefsCache(activity)
        .write("first_time", false)

    val activityBinding = activity.binding

    // On first launch the navigation icon is removed, though the click listener below is still
    // attached.
    if (activity.busy) {
        activityBinding.toolbar.navigationIcon =
            null
    }

    activityBinding.toolbar
        .setNavigationOnClickListener(NavigationClickListener(7, activity))

    // The native ad needs two conditions: no premium purchase and the "enable_lang_native" flag
    // set to true. All ad settings come from the same client.
    if (!BillingUtils.getInAppPurchase(activity).isPremium && BillingUtils.getBillingClient()
            .getBoolean("enable_lang_native")
    ) {
        val nativeAdId =
            AdConfig.getString(
                BillingUtils.getBillingClient(),
                "lang_native"
            )

        val layoutType =
            AdConfig.getString(
                BillingUtils.getBillingClient(),
                "lang_native_type"
            )

        val btnColor =
            AdConfig.getString(
                BillingUtils.getBillingClient(),
                "lang_native_btn_color"
            )

        val makeRoundBtn =
            BillingUtils.getBillingClient()
                .getBoolean("lang_native_make_btn_round")

        val adContainer = activityBinding.adContainer

        AdBannerLoader.loadNativeAd(
            adContainer,
            nativeAdId,
            layoutType,
            btnColor,
            makeRoundBtn
        )
    }

    // Unlike the native ad above, this call is not gated on premium status or any flag.
    AdHelperKt.showAd(
        activity,
        null,
        6
    )

    val firebaseAnalytics =
        AnalyticsProvider.getAnalytics()

    val bundle = Bundle()

    bundle.putString("action", "open")

    // One "language_screen" event with action "open" is logged each time this set-up runs.
    firebaseAnalytics.logEvent("language_screen", bundle)

    activityBinding.toolbar.setOnMenuItemClickListener(MenuClickListener(12, activity))
}

/** The set-up above as the coroutine LanguagesActivity launches. */
class LanguageScreenCoroutine(private val activity: LanguagesActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the completion passed to the constructor are not used. The call only
     * forwards to setUpLanguageScreen.
     */
    override suspend fun invoke(scope: CoroutineScope) = setUpLanguageScreen(activity)
}
