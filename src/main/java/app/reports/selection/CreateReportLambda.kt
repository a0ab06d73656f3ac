/*
 * Handles a request to create a report from the receipts selected in InvoiceSelectionActivity. At
 * label 0 it copies the selected items out of the adapter and, unless billing.hasTrial() is true,
 * runs TrialCheckLambda on Dispatchers.IO; label 1 is the resume after that check suspended. A
 * true check result shows the trial-ended toast and opens PremiumActivity. Otherwise an empty
 * selection shows a toast, and a non-empty one enqueues a ReportCreateWorker request and observes
 * its WorkInfo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.reports.selection

import kotlin.coroutines.jvm.internal.SuspendLambda
import app.di.BillingUtils
import coroutines.CoroutineContexts
import billing.TrialCheckLambda
import androidx.work.WorkManager
import helpers.ActivityHelpers
import app.camera2.ObserverWrapper as ObserverAdapter
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.ReportCreateWorker
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity
import worker.WorkStateHandler
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class CreateReportLambda(
    val activity: InvoiceSelectionActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the selection across the trial check's suspension, since locals do not survive it;
     * read back at label 1.
     */
    var selectedInvoices: ArrayList<Any?>? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as CreateReportLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val selection: ArrayList<Any?>
        // Starts as result so that on resume in state 1 it already holds the trial check's value.
        var trialResult: Any? = result.getOrNull()
        // Tells the code after the when whether trialResult holds a check result to inspect; it
        // stays true on both paths that run the check.
        var trialChecked = true

        when (label) {
            0 -> {
                result.getOrThrow()
                val adapterItems = (activity.adapter as InvoiceSelectionAdapter)
                    .items
                selection = ArrayList()
                // Keeps adapter order; e.g. items 1 and 3 of four being selected give a
                // two-element list holding them in that order.
                for (item in adapterItems) {
                    if ((item as InvoiceWithItemsCategoryImages).isSelected) {
                        selection.add(item)
                    }
                }

                val billing = BillingUtils.getInAppPurchase(activity)
                if (billing.hasTrial()) {
                    // no trial check needed, go straight to the selection
                    trialChecked = false
                } else {
                    // The field and label are set before withContext, so a suspended check resumes
                    // at label 1 with the selection available.
                    selectedInvoices = selection
                    label = 1

                    trialResult = CoroutineContexts.withContext(
                        kotlinx.coroutines.Dispatchers.IO,
                        TrialCheckLambda(BillingUtils.getInAppPurchase(activity), null),
                        this
                    )
                    if (trialResult === suspended) return suspended
                }
            }
            1 -> {
                selection = selectedInvoices!!
                result.getOrThrow()
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (trialChecked) {
            // The check's value must be a Boolean; any other type fails this cast.
            val showTrialEnded = trialResult as Boolean
            if (showTrialEnded) {
                ActivityHelpers.showToast(activity, R.string.reports_trial_ended)
                val intent = Intent(activity, PremiumActivity::class.java)
                activity.startActivity(intent)
                // Returns without looking at the selection, so no work is enqueued when the trial
                // has ended.
                return Unit
            }
        }

        if (selection.isEmpty()) {
            ActivityHelpers.showToast(activity, R.string.select_at_least_one_receipt)
        } else {
            val selectedIds = selection.map { (it as InvoiceWithItemsCategoryImages).invoice.id }
            val requestBuilder = OneTimeWorkRequest.Builder(ReportCreateWorker::class.java)
            // The worker's input carries only invoice ids; e.g. selected invoices 3 and 7 give a
            // LongArray of 3 and 7 under key_input_invoices.
            val pairs = arrayOf(Pair("key_input_invoices", selectedIds.toLongArray()))
            val dataBuilder = Data.Builder()
            val pair = pairs[0]
            dataBuilder.put(pair.first, pair.second)
            val inputData = dataBuilder.build()
            requestBuilder.setInputData(inputData)
            val workerIntent = requestBuilder.build()

            WorkManager.getInstance(activity).enqueue(workerIntent)
            val workManager = WorkManager.getInstance(activity)

            // observe the state of the enqueued request
            val workInfoData = workManager.getWorkInfoByIdLiveData(workerIntent.id)

            val handler = WorkStateHandler(5, activity)
            // The observer is registered with the activity as lifecycle owner, so LiveData
            // delivers WorkInfo updates for this request only while the activity is started.
            workInfoData.observe(activity, ObserverAdapter(handler, 1))
        }

        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return CreateReportLambda(activity, completion)
    }
}
