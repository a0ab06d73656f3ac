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
import datetime.formatDate as formatTimestamp

class ReportCreateWorker(
    appContext: Context,
    parameters: WorkerParameters,
    private val invoiceDao: InvoiceDao
) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        try {
            val longInvoices = inputData.getLongArray("key_input_invoices") ?: return Result.failure();
            val out = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
            val fileName = "report_" + System.currentTimeMillis().formatTimestamp("HHmmssMMddyyyy") + ".pdf"
            val file = withContext(
                Dispatchers.IO, { CreateFileAction(out, fileName, null).invoke(Unit) as java.io.File }
            );
            val array = longInvoices.map {
                invoiceDao.getById(it)?.invoice;
            }
            val total = array.fold(0.0) { acc, item -> acc + (item?.total ?: 0.0) };
            val subtotal = array.sumOf { (it?.total ?: 0.0) - (it?.tax ?: 0.0) }
            val totalTax = array.sumOf { it?.tax ?: 0.0 }
            PdfReportWriter.writeReport(file, ArrayList(array), totalTax, subtotal, total);
            return Result.success(
                Data.Builder().putString("key_report", file.path).putDouble("key_report_total", total).build()
            );
        } catch (e: Exception) {
            Log.e("ReportCreateWorker", "doWork: ", e);
        }
        return Result.failure();
    }

}
