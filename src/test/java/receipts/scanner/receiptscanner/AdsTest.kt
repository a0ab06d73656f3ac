package receipts.scanner.receiptscanner

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ads.ForwardingAdCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.utils.AppOpenManager

/**
 * Every ad the start asks for ends in no fill and the flow goes on; a paying user is asked for none. The app
 * coming to the foreground is AppOpenManager.onStart, as ProcessLifecycleOwner calls it (Robolectric creates the
 * manifest's startup provider only when asked, so the process lifecycle does not run by itself here). An interstitial
 * handed to the app's load callback shows once when a screen is left, and never to a payer.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() {
        Launch.notPaid()
        AdConfig.loadedAd = null
    }

    private fun firstRunToMain(): MainActivity {
        val languages = next(Launch.launcher()) as LanguagesActivity
        languages.findViewById<View>(R.id.action_done)!!.performClick()
        return next(languages) as MainActivity
    }

    @Test
    fun adsEndInNoFillAndTheStartGoesOn() {
        LoadAdError.requested.clear()
        val main = firstRunToMain()
        assertEquals(View.GONE, main.findViewById<View>(R.id.adContainer)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ic_backup_premium)!!.visibility)
        AppOpenManager(Launch.app).onStart()
        Launch.settle { "app_open" in LoadAdError.requested }
        assertTrue(LoadAdError.requested.containsAll(listOf("interstitial", "native")))
    }

    @Test
    fun aPayingUserIsAskedForNoAd() {
        Launch.buy()
        LoadAdError.requested.clear()
        val main = firstRunToMain()
        AppOpenManager(Launch.app).onStart()
        Launch.settle()
        assertEquals(emptyList<String>(), LoadAdError.requested.toList())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.adContainer)!!.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ic_backup_premium)!!.visibility)
    }

    @Test
    fun aLoadedInterstitialShowsOnceOnBackAndNotToAPayer() {
        val ad = object : InterstitialAd() {
            var shows = 0
            var events: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { events = callback }
            override fun show(activity: Activity) { shows++; events!!.onAdShowedFullScreenContent() }
        }
        val items = Intent(Launch.app, AddItemsActivity::class.java).putExtra("key_invoice_items", arrayListOf<Any>())
        val screen = Launch.start(items) as AddItemsActivity
        ForwardingAdCallback(0, null).onAdLoaded(ad)
        screen.binding.btnBack.performClick()
        Launch.settle { ad.shows == 1 }
        assertFalse(screen.isFinishing)
        ad.events!!.onAdDismissedFullScreenContent()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        Launch.buy()
        ForwardingAdCallback(0, null).onAdLoaded(ad)
        val paid = Launch.start(items) as AddItemsActivity
        paid.binding.btnBack.performClick()
        Launch.settle { paid.isFinishing }
        assertEquals(1, ad.shows)
    }
}
