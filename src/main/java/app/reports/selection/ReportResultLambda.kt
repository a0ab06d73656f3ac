/*
 * Reacts to a finished report work request. Label 0 runs billing.incrementTrialReport on
 * Dispatchers.IO, then reads the report path and total from workInfo's output data, builds a
 * Report and saves it through CreateReportLambdaHolder on IO. Label 1 resumes after the increment
 * and label 2 after the save. Once the saved id is on the report, it opens ReportPreviewActivity
 * with the report and finishes the host activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.reports.selection

import kotlin.coroutines.jvm.internal.SuspendLambda
import app.di.BillingUtils
import coroutines.CoroutineContexts
import billing.incrementTrialReport
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity
import android.content.Intent
import java.io.File

class ReportResultLambda(
    val hostActivity: InvoiceSelectionActivity,
    val workInfo: WorkInfo,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * activity, report and savedReport keep the host and the new Report across the save's
     * suspension; report and savedReport point at the same object.
     */
    var activity: InvoiceSelectionActivity? = null
    var report: Report? = null
    var savedReport: Report? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ReportResultLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        var host = hostActivity
        val created: Report
        val target: Report
        val savedId: Any?

        if (state == 2) {
            // State 2 is handled before the when because it skips the increment and the output
            // parsing and goes straight to storing the saved id.
            target = savedReport!!
            created = report!!
            host = activity!!
            result.getOrThrow()
            savedId = result.getOrNull()
        } else {
            when (state) {
                0 -> {
                    result.getOrThrow()
                    val billing = BillingUtils.getInAppPurchase(host)
                    label = 1
                    val increment: suspend CoroutineScope.() -> Unit = { billing.incrementTrialReport() }
                    val outcome = CoroutineContexts.withContext(kotlinx.coroutines.Dispatchers.IO, increment, this)
                    if (outcome === suspended) return suspended
                }
                1 -> result.getOrThrow()
                else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            val outputData = workInfo.outputData
            val pathKey = outputData.getString("key_report")
            val totalKey = outputData.keyValueMap["key_report_total"]
            // Only a Double counts; a missing total, or one of another type such as an Integer,
            // gives 0.0.
            val totalVal = if (totalKey is Double) totalKey else 0.0

            // Without a report path nothing is saved or opened, and the host activity stays open.
            if (pathKey == null) return Unit

            val file = File(pathKey)
            // The file name becomes the report name; e.g. a path ending in /r/summary.pdf gives
            // summary.pdf.
            created = Report(file.name, pathKey, totalVal)
            val viewModel = host.viewModel

            activity = host
            this.report = created
            savedReport = created
            label = 2

            savedId = CoroutineContexts.withContext(kotlinx.coroutines.Dispatchers.IO, CreateReportLambdaHolder(viewModel, created, null), this)
            if (savedId === suspended) return suspended
            target = created
        }

        // The save's value must be a Number; since target and created are one object, the id is
        // set before the report goes into the intent.
        target.id = (savedId as Number).toLong()

        val intent = Intent(host, ReportPreviewActivity::class.java).apply {
            putExtra("key_report", created)
        }
        host.apply {
            startActivity(intent)
            finish()
        }
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ReportResultLambda(hostActivity, workInfo, completion)
    }
}
