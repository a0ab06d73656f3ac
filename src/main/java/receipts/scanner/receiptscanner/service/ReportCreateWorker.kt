/*
 * Builds a PDF report for a set of invoices: it reads their ids from the input data, creates a
 * timestamped file in the app's external documents folder, loads each invoice, sums totals and
 * tax, and hands them to PdfReportWriter. On success the output data carries the file path and the
 * grand total; a missing input array or any exception yields failure.
 */
package receipts.scanner.receiptscanner.service

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.backup.PdfReportWriter
import app.cache.dao.InvoiceDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.CreateFileAction
import datetime.formatDate

class ReportCreateWorker(
    appContext: Context,
    parameters: WorkerParameters,
    private val invoiceDao: InvoiceDao
) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        try {
            val invoiceIds = inputData.getLongArray("key_input_invoices") ?: return Result.failure();
            // The non-null assertion throws when external storage is unavailable, and the catch
            // below turns that into failure.
            val documentsDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
            val fileName = "report_" + System.currentTimeMillis().formatDate("HHmmssMMddyyyy") + ".pdf"
            val file = withContext(
                Dispatchers.IO, { CreateFileAction(documentsDir, fileName, null).invoke(Unit) as java.io.File }
            );
            // Ids with no stored invoice become null entries that stay in the list passed to the
            // writer and count as zero in the sums below.
            val invoices = invoiceIds.map {
                invoiceDao.getById(it)?.invoice;
            }
            val total = invoices.fold(0.0) { acc, item -> acc + (item?.total ?: 0.0) };
            // For invoices with totals 10.0 and 20.0 and tax 1.0 and 2.0, total is 30.0, subtotal
            // is 27.0 and totalTax is 3.0.
            val subtotal = invoices.sumOf { (it?.total ?: 0.0) - (it?.tax ?: 0.0) }
            val totalTax = invoices.sumOf { it?.tax ?: 0.0 }
            PdfReportWriter.writeReport(file, ArrayList(invoices), totalTax, subtotal, total);
            return Result.success(
                Data.Builder().putString("key_report", file.path).putDouble("key_report_total", total).build()
            );
        } catch (e: Exception) {
            Log.e("ReportCreateWorker", "doWork: ", e);
        }
        return Result.failure();
    }

}
