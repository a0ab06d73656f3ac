/*
 * Robolectric tests open a saved one-invoice report in the preview screen and delete it through
 * the menu and its confirm dialog. openAndDelete writes the PDF and saves a Report row. It then
 * starts the activity with that report under key_report and waits until the PDF view has one page.
 * Last, it deletes the report and returns the finishing activity with the report. The tests then
 * check the file, the report table and the backup journal, and whether a BackupWorker was queued,
 * which depends on a signed-in account.
 */
package receipts.scanner.receiptscanner.ui.reports

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import app.backup.PdfReportWriter
import backup.BackupEvent
import backup.EntityType
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity

@RunWith(RobolectricTestRunner::class)
class ReportPreviewActivityTest : ReportsTesting() {
    private val file = File(app.filesDir, "report_0102202401.pdf")

    /** A saved report of one invoice, opened the way the reports list opens it; then deleted. */
    private fun openAndDelete(): Pair<ReportPreviewActivity, Report> {
        PdfReportWriter.writeReport(file, arrayListOf(Invoice(vendorName = "Corner Cafe", total = 12.5)), 0.0, 12.5, 12.5)
        val report = Report(file.name, file.path, 12.5)
        // The id from the insert is set on the report before it goes into the intent, because the
        // delete journal row is checked against this id.
        report.id = runBlocking { db.reportDao.insert(report) }
        val intent = Intent(app, ReportPreviewActivity::class.java).putExtra("key_report", report)
        val activity = Robolectric.buildActivity(ReportPreviewActivity::class.java, intent).setup().get()
        val pdf = activity.findViewById<PDFView>(R.id.pdfView)!!
        // The condition holds once the viewer has loaded the single page; the next line checks
        // that it shows this very file.
        settle { pdf.pageCount == 1 }
        assertEquals(file, pdf.file)

        // The delete goes through the menu item and the dialog's btnYes, and the condition then
        // holds once the activity is finishing.
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnYes)!!.performClick()
        settle { activity.isFinishing }
        return activity to report
    }

    @Test
    fun showsThePdfAndDeleteRemovesFileAndRow() {
        val (activity, report) = openAndDelete()
        // The delete ends with RESULT_OK, the file gone, no report rows, and one journal row of
        // REPORT DELETE for the same id.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(file.exists())
        assertEquals(emptyList<Report>(), runBlocking { db.reportDao.getAll() })
        val journal = runBlocking { db.cacheInvoiceDao.getAll() }.single()
        assertEquals(listOf(report.id, EntityType.REPORT, BackupEvent.DELETE), listOf(journal.srcId, journal.backupEventFor, journal.backupEvent))
        // Without a signed-in account no BackupWorker is queued; the next test expects one after
        // GoogleSignIn.signIn.
        assertEquals(0, works(BackupWorker::class.java).size)
    }

    @Test
    fun deleteQueuesABackupWhenSignedIn() {
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        try {
            openAndDelete()
            assertEquals(1, works(BackupWorker::class.java).size)
        } finally {
            // The finally block clears the stored sign-in and cancels all queued work even when an
            // assertion fails.
            Storage.getInstance(app).clear()
            WorkManager.getInstance(app).cancelAllWork()
        }
    }
}
