/*
 * Checks the home screen, built from a plain MainActivity intent that skips the splash and the
 * picker. Each of five buttons starts its own screen. Remote config values switch the buttons to a
 * horizontal layout with a banner ad. Those values are set only inside Launch.withRemoteValues,
 * which puts the defaults back afterwards, so other tests still see the default layout.
 */
package receipts.scanner.receiptscanner

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.ui.backups.BackupCheckActivity
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity

/** The home screen's buttons and its two layouts (main_view_type). */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private fun main() = start(Intent(Launch.app, MainActivity::class.java))

    @Test
    fun buttonsOpenTheirScreens() {
        val main = main()
        val screens = mapOf(
            R.id.btnScanNew to NewInvoiceOptionsActivity::class.java, R.id.btnSavedInvoices to SavedInvoiceActivity::class.java,
            R.id.btnSummery to SummeryActivity::class.java, R.id.btnReport to ReportsActivity::class.java,
            R.id.btnBackup to BackupCheckActivity::class.java)
        for ((button, screen) in screens) {
            main.findViewById<View>(button)!!.performClick()
            // Robolectric's nextStartedActivity takes the oldest recorded intent off the list, so
            // each click is checked against the intent it started, in map order.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun otherViewTypeShowsTheGridWithABanner() = Launch.withRemoteValues(mapOf("main_view_type" to "grid", "main_screen_ad" to "banner")) {
        // Empties the record of requested ad types so that only this screen's request counts.
        LoadAdError.requested.clear()
        val main = main()
        // The scan button's parent row lays out horizontally in the grid type.
        assertEquals(LinearLayout.HORIZONTAL, (main.findViewById<View>(R.id.btnScanNew)!!.parent as LinearLayout).orientation)
        // Waits until the ad container becomes gone rather than checking at once, because its
        // visibility changes after the banner request.
        Launch.settle { main.findViewById<View>(R.id.adContainer)!!.visibility == View.GONE }
        assertTrue(LoadAdError.requested.contains("banner"))
    }
}
