/*
 * Robolectric tests drive the invoice selection screen over three saved invoices and check where
 * its Done button leads. start fills the database and builds the activity. tap clicks a card by
 * adapter position. done presses Done and hands settle a condition that holds once a toast is
 * shown or an activity is started. One test follows a report from selection through the saved PDF,
 * its database and journal rows and the trial counter to the reports list; the other two check
 * that an empty selection and a used-up trial end in a toast with no ReportCreateWorker queued.
 */
package receipts.scanner.receiptscanner.ui.reports

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backup.BackupEvent
import backup.EntityType
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.ReportCreateWorker
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

@RunWith(RobolectricTestRunner::class)
class InvoiceSelectionActivityTest : ReportsTesting() {
    /** Three saved invoices (newest first on screen: Bakery, Hardware Store, Corner Cafe); the selection screen on them. */
    private fun start(): InvoiceSelectionActivity {
        // The second argument of each invoice (12.5, 30.0, 8.0) and its date are what the report
        // test adds up and spans.
        runBlocking {
            val food = db.categoryDao.insert(InvoiceCategory("Food", "ic_food", 0))
            db.invoiceDao.insert(Invoice("01-02-2024", 12.5, 11.25, null, "Corner Cafe", null, 1.25, food, null, 1704153600000, 1))
            db.invoiceDao.insert(Invoice("01-05-2024", 30.0, 27.0, null, "Hardware Store", null, 3.0, food, null, 1704412800000, 1))
            db.invoiceDao.insert(Invoice("01-09-2024", 8.0, 8.0, null, "Bakery", null, 0.0, food, null, 1704758400000, 1))
        }
        val activity = Robolectric.buildActivity(InvoiceSelectionActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The condition holds once the card at position 2, the last of the three, is bound with a
        // click listener, so every card can be tapped.
        settle { cards.findViewHolderForAdapterPosition(2)?.itemView?.hasOnClickListeners() == true }
        return activity
    }

    private fun tap(activity: InvoiceSelectionActivity, position: Int) {
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        cards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The condition checks the card at the same position again, so the next tap or Done press
        // finds it bound with its click listener.
        settle { cards.findViewHolderForAdapterPosition(position)?.itemView?.hasOnClickListeners() == true }
    }

    private fun done(activity: InvoiceSelectionActivity) {
        activity.findViewById<View>(R.id.doneButton)!!.performClick()
        settle { ShadowToast.shownToastCount() > 0 || shadowOf(activity).peekNextStartedActivity() != null }
    }

    @Test
    fun twoSelectedInvoicesGiveAPdfReportThatOpens() {
        val activity = start()
        // Tapping position 0 twice leaves Bakery unselected, as its absence from the PDF shows;
        // positions 1 and 2 then select Hardware Store and Corner Cafe.
        tap(activity, 0)
        tap(activity, 0)
        tap(activity, 1)
        tap(activity, 2)
        // Done is pressed directly here, and startedBy gives the intent the screen started, which
        // must open ReportPreviewActivity with the new report.
        activity.findViewById<View>(R.id.doneButton)!!.performClick()
        val next = startedBy(activity)

        assertEquals(ReportPreviewActivity::class.java.name, next.component!!.className)
        val report = next.getParcelableExtra<Report>("key_report")!!
        val file = File(report.file!!)
        // The file name is report_ plus exactly 14 digits and .pdf.
        assertTrue(file.name.matches(Regex("report_\\d{14}\\.pdf")))
        // Collapsing every whitespace run to one space lets multi-word phrases match whatever
        // spacing or line breaks the extracted text has.
        val text = PdfReader(file.path).use { PdfTextExtractor(it).getTextFromPage(1) }.replace(Regex("\\s+"), " ")
        assertTrue(text, text.contains("Hardware Store") && text.contains("Corner Cafe") && !text.contains("Bakery"))
        // Worked figures: 30.0 + 12.5 = 42.5, and the range runs from the earlier selected date,
        // 01-02-2024, to the later, 01-05-2024; Bakery's 8.0 and 01-09-2024 stay out.
        assertTrue(text, text.contains("Total 42.5") && text.contains("From: 01-02-2024 - To: 01-05-2024"))
        assertEquals(42.5, report.total, 0.0)
        assertTrue(activity.isFinishing)

        // Exactly one report row is saved, named after the PDF file, with one journal row marking
        // that report as created.
        val saved = runBlocking { db.reportDao.getAll() }.single()
        assertEquals(listOf(report.id, file.name, 42.5), listOf(saved.id, saved.name, saved.total))
        val journal = runBlocking { db.cacheInvoiceDao.getAll() }.single()
        assertEquals(listOf(report.id, EntityType.REPORT, BackupEvent.CREATE), listOf(journal.srcId, journal.backupEventFor, journal.backupEvent))
        // The trial counter in the in_app_purchase preferences goes from its default 0 to 1 for
        // this one report.
        assertEquals(1, trial.getInt("trial_report", 0))

        // A freshly built reports list shows the new file's name in its first row.
        val rows = Robolectric.buildActivity(ReportsActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rvReports)!!
        settle { rows.findViewHolderForAdapterPosition(0)?.itemView?.hasOnClickListeners() == true }
        assertEquals(file.name, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun doneWithNothingSelectedOnlyAsks() {
        val activity = start()
        // Two taps on the same card select it and then clear it, so Done finds nothing selected.
        tap(activity, 1)
        tap(activity, 1)
        done(activity)
        assertEquals(app.getString(R.string.select_at_least_one_receipt), ShadowToast.getTextOfLatestToast())
        // works looks up WorkManager work tagged with the worker's class name; an empty list means
        // no report was queued.
        assertTrue(works(ReportCreateWorker::class.java).isEmpty())
    }

    @Test
    fun afterThreeReportsDoneOpensPremium() {
        // A count of 3 in trial_report sends Done to PremiumActivity even with a card selected.
        trial.edit().putInt("trial_report", 3).commit()
        val activity = start()
        tap(activity, 0)
        done(activity)
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(app.getString(R.string.reports_trial_ended), ShadowToast.getTextOfLatestToast())
        assertTrue(works(ReportCreateWorker::class.java).isEmpty())
    }
}
