package receipts.scanner.receiptscanner

import android.view.View
import com.google.android.gms.ads.LoadAdError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.utils.AppOpenManager

/**
 * J23: every ad the start asks for ends in no fill and the flow goes on; a paying user is asked for none. The app
 * coming to the foreground is AppOpenManager.onStart, as ProcessLifecycleOwner calls it (Robolectric creates the
 * manifest's startup provider only when asked, so the process lifecycle does not run by itself here).
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() = Launch.notPaid()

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
}
