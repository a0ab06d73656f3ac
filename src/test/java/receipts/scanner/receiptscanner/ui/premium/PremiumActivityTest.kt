/*
 * Tests the premium screen against the BillingClient test store. plans holds three subscriptions,
 * each with one offer of one pricing phase, and setTestStore sets which products exist and which
 * are owned. premium opens the screen and waits for billing to answer. The tests then check the
 * prices shown, how buying and restoring change app.inAppPurchase, and how the main and options
 * screens behave with and without a purchase. The last test feeds a hand-made interstitial through
 * ForwardingAdCallback and counts the ad loads recorded in LoadAdError.requested.
 */
package receipts.scanner.receiptscanner.ui.premium

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import app.ads.ForwardingAdCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity

/** The premium screen shows the store's subscriptions, buys one and restores what the store reports. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val app = Launch.app
    /**
     * The same preferences the tests use for the trial count and the purchase flag.
     */
    private val prefs = app.getSharedPreferences("in_app_purchase", 0)
    private val plans = listOf("scanner_receiptscanner_one_month" to "1.99 USD", "scanner_receiptscanner_six_month" to "8.99 USD",
        "scanner_receiptscanner_one_year" to "14.99 USD").map { (id, price) -> ProductDetails(id, BillingClient.ProductType.SUBS,
        listOf(ProductDetails.SubscriptionOfferDetails("offer-$id", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price)))))) }

    /**
     * Runs Launch.notPaid after each test, so a purchase or restore does not carry into the next
     * test.
     */
    @After
    fun tearDown() = Launch.notPaid()

    /** Opens the premium screen and waits until the billing has answered its product query. */
    private fun premium(): PremiumActivity {
        val premium = start(Intent(app, PremiumActivity::class.java)) as PremiumActivity
        // Stops waiting once products arrive or the client is not ready, which is what happens
        // with no test store; the second settle lets the screen show what arrived.
        settle { premium.billingManager.products.isNotEmpty() || !premium.billingManager.billingClient.isReady }
        settle()
        return premium
    }

    private fun text(premium: PremiumActivity, id: Int) = premium.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun plansShowTheStorePricesAndBuyingOneEndsAdsAndTheBackupBadge() {
        BillingClient.setTestStore(plans, null)
        val premium = premium()
        // Prices appear as one month, six months, one year, matching the store's values.
        assertEquals(listOf("1.99 USD", "8.99 USD", "14.99 USD"),
            listOf(R.id.tvPriceOneMonth, R.id.tvPriceSixMonth, R.id.tvPrice12Month).map { text(premium, it) })
        assertFalse(app.inAppPurchase.isPurchased)

        premium.findViewById<View>(R.id.btnSixMonth)!!.performClick()
        settle { app.inAppPurchase.isPurchased }
        // Cleared just before the main screen opens, so only ad loads made by that screen are
        // counted.
        LoadAdError.requested.clear()
        val main = start(Intent(app, MainActivity::class.java))
        assertEquals(View.GONE, main.findViewById<View>(R.id.ic_backup_premium)!!.visibility)
        // A paying user gets no ad requests.
        assertEquals(emptyList<String>(), LoadAdError.requested.toList())
    }

    @Test
    fun withNoStoreNothingIsBoughtAndTheScanTrialStaysEnded() {
        val premium = premium()
        // With no store, the price stays empty.
        assertEquals("", text(premium, R.id.tvPriceOneMonth))
        premium.findViewById<View>(R.id.btnOneMonth)!!.performClick()
        settle()
        assertFalse(app.inAppPurchase.isPurchased)

        // The failed purchase must not lift the trial limit.
        prefs.edit().putInt("trial_auto_scan", 3).commit()
        val options = start(Intent(app, NewInvoiceOptionsActivity::class.java))
        options.findViewById<View>(R.id.btnScanAuto)!!.performClick()
        assertEquals(PremiumActivity::class.java.name, startedBy(options).component!!.className)
    }

    @Test
    fun restoreTakesThePurchaseStateFromTheStore() {
        prefs.edit().putBoolean("purchase_key", true).commit()
        BillingClient.setTestStore(plans, null)
        premium()
        // A purchase flag set locally is dropped when the store reports no owned product.
        assertFalse(app.inAppPurchase.isPurchased)

        BillingClient.setTestStore(plans, listOf("scanner_receiptscanner_one_year"))
        premium()
        // The store's one-year purchase restores the paid state.
        assertTrue(app.inAppPurchase.isPurchased)
    }

    @Test
    fun closeContinuePrivacyAndTermsDoTheirActions() {
        val premium = premium()
        for (link in listOf(R.id.tvPrivacy, R.id.tvTerms)) {
            premium.findViewById<View>(link)!!.performClick()
            // Privacy and terms each open an ACTION_VIEW intent.
            assertEquals(Intent.ACTION_VIEW, shadowOf(premium).nextStartedActivity.action)
        }
        premium.findViewById<View>(R.id.btn_close)!!.performClick()
        settle { premium.isFinishing }
        // Continue (no interstitial to show) leaves the screen too.
        val again = premium()
        again.findViewById<View>(R.id.btnContinue)!!.performClick()
        settle { again.isFinishing }
        // On every visit, Continue shows the kept interstitial; closing it finishes the screen and preloads the next.
        val ad = object : InterstitialAd() {
            var events: FullScreenContentCallback? = null
            // Keeps the callback so the test can dismiss the ad itself.
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { events = callback }
            // Showing only reports that the ad was shown; no UI appears.
            override fun show(activity: Activity) { events!!.onAdShowedFullScreenContent() }
        }
        val loads = (1..2).map {
            // Hands the ad to the app as if it had just loaded, before each visit.
            ForwardingAdCallback(0, null).onAdLoaded(ad)
            val visit = premium()
            // Cleared after the screen opens, so only the loads that follow Continue are counted.
            LoadAdError.requested.clear()
            visit.findViewById<View>(R.id.btnContinue)!!.performClick()
            ad.events!!.onAdDismissedFullScreenContent()
            settle { visit.isFinishing }
            settle()
            LoadAdError.requested.count { it == "interstitial" }
        }
        // On each visit the ad is shown, and exactly one more interstitial load is requested.
        assertEquals(listOf(1, 1), loads)
    }
}
