/*
 * Robolectric tests check the reports list screen: its row order and row click, its create button
 * under the trial counter and after Launch.buy, and its back button. start builds a fresh
 * ReportsActivity each time. create presses btnGenerate and returns the intent that startedBy
 * gives. The trial tests set trial_report directly in the in_app_purchase preferences before
 * building the screen.
 */
package receipts.scanner.receiptscanner.ui.reports

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

@RunWith(RobolectricTestRunner::class)
class ReportsActivityTest : ReportsTesting() {
    private fun start() = Robolectric.buildActivity(ReportsActivity::class.java).setup().get()

    private fun create(activity: ReportsActivity): Intent {
        activity.findViewById<View>(R.id.btnGenerate)!!.performClick()
        return startedBy(activity)
    }

    @Test
    fun savedReportsNewestFirstAndRowOpensPreview() {
        runBlocking {
            // new.pdf, inserted last and with the larger fourth value (2000 against 1000), is
            // expected at position 0.
            db.reportDao.insert(Report("old.pdf", "/r/old.pdf", 10.0, 1000))
            db.reportDao.insert(Report("new.pdf", "/r/new.pdf", 20.0, 2000))
        }
        val activity = start()
        val rows = activity.findViewById<RecyclerView>(R.id.rvReports)!!
        // The condition holds once the second row is bound with its click listener, so both rows
        // are ready.
        settle { rows.findViewHolderForAdapterPosition(1)?.itemView?.hasOnClickListeners() == true }
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("new.pdf", first.findViewById<TextView>(R.id.tvName)!!.text.toString())
        // With rows present, emptyAnimation is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyAnimation)!!.visibility)

        first.performClick()
        // The row opens ReportPreviewActivity with its Report under key_report; the path
        // /r/new.pdf shows that it is the clicked row's report.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReportPreviewActivity::class.java.name, next.component!!.className)
        assertEquals("/r/new.pdf", next.getParcelableExtra<Report>("key_report")!!.file)
    }

    @Test
    fun createGoesToSelectionUntilThreeReportsThenPremium() {
        // A count of 2 still leads to InvoiceSelectionActivity, while 3 leads to PremiumActivity
        // with the trial-ended toast, so three reports is the limit.
        trial.edit().putInt("trial_report", 2).commit()
        assertEquals(InvoiceSelectionActivity::class.java.name, create(start()).component!!.className)

        trial.edit().putInt("trial_report", 3).commit()
        assertEquals(PremiumActivity::class.java.name, create(start()).component!!.className)
        assertEquals(app.getString(R.string.reports_trial_ended), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubscriberCreatesReportsPastTheTrial() {
        trial.edit().putInt("trial_report", 3).commit()
        // At a count of 3, which otherwise opens PremiumActivity, Launch.buy is enough for
        // selection to open; Launch.notPaid runs in finally even if the assertion fails.
        Launch.buy()
        try {
            assertEquals(InvoiceSelectionActivity::class.java.name, create(start()).component!!.className)
        } finally {
            Launch.notPaid()
        }
    }

    @Test
    fun backLeavesTheScreen() {
        val activity = start()
        activity.findViewById<View>(R.id.btnBack)!!.performClick()
        settle { activity.isFinishing }
        // Back only finishes the screen and starts no other activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
