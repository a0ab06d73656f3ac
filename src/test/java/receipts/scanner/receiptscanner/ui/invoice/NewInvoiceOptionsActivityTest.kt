/*
 * Checks where each button of the new-invoice options screen leads. The outcome depends on the
 * auto scan count stored in the in_app_purchase preferences and on whether Launch.buy was called.
 * With three scans used, an unpaid user goes to the premium screen with a toast, while a
 * subscriber still reaches the camera.
 */
package receipts.scanner.receiptscanner.ui.invoice

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity

/** The new-invoice options; the auto scan is a trial of three scans for a user who has not paid. */
@RunWith(RobolectricTestRunner::class)
class NewInvoiceOptionsActivityTest {
    private val app = Launch.app

    /**
     * Runs Launch.notPaid after each test, so the purchase made by Launch.buy does not carry into
     * the next test.
     */
    @After
    fun tearDown() = Launch.notPaid()

    /** Opens the options screen after [scans] auto scans and clicks [button]; returns the screen it opens. */
    private fun click(button: Int, scans: Int = 0): String {
        // commit writes synchronously, so the count is in place before the screen starts and reads
        // it.
        app.getSharedPreferences("in_app_purchase", 0).edit().putInt("trial_auto_scan", scans).commit()
        val options = start(Intent(app, NewInvoiceOptionsActivity::class.java))
        options.findViewById<View>(button)!!.performClick()
        return startedBy(options).component!!.className
    }

    @Test
    fun autoScanOpensTheCameraAndManualTheForm() {
        // Two scans used is still inside the trial of three.
        assertEquals(CameraActivity::class.java.name, click(R.id.btnScanAuto, scans = 2))
        assertEquals(ManualCreateActivity::class.java.name, click(R.id.btnScanManually))
    }

    @Test
    fun afterThreeAutoScansAnUnpaidUserIsSentToPremium() {
        // At three scans the trial is over.
        assertEquals(PremiumActivity::class.java.name, click(R.id.btnScanAuto, scans = 3))
        assertEquals(app.getString(R.string.auto_scan_trial_ended), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubscriberScansPastTheTrial() {
        Launch.buy()
        assertEquals(CameraActivity::class.java.name, click(R.id.btnScanAuto, scans = 3))
        // A subscriber gets no toast at all about the trial ending.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backLeavesTheScreen() {
        val options = start(Intent(app, NewInvoiceOptionsActivity::class.java))
        options.findViewById<View>(R.id.btnBack)!!.performClick()
        settle { options.isFinishing }
        assertNull(shadowOf(options).nextStartedActivity)
    }
}
