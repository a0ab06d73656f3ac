package app.reports.selection

import app.di.BillingUtils
import billing.TrialCheckLambda
import helpers.ActivityHelpers
import observers.ObserverAdapter
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.ReportCreateWorker
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity
import worker.WorkStateHandler
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * Gathers selected invoices, checks the trial when needed, enqueues ReportCreateWorker with their
 * ids and observes the work's state.
 */
class CreateReportLambda(
    val activity: InvoiceSelectionActivity,
    completion: ld.e_2?
) : nd.g_2(2, completion), rd.p_2 {
    var selectedInvoices: ArrayList<Any?>? = null
    var label = 0

    override fun h(p1: Any?, p2: Any?): Any? {
        return (b(p1 as ae.v_2, p2 as ld.e_2) as CreateReportLambda).k(id.g_2.a)
    }

    override fun k(p1: Any?): Any? {
        val suspended = md.a_2.COROUTINE_SUSPENDED
        val selection: ArrayList<Any?>
        // Starts as p1 so that on resume in state 1 it already holds the trial check's value.
        var trialResult: Any? = p1
        // Stays true for both the fresh check and the resume. Only hasTrial() clears it.
        var trialChecked = true

        when (label) {
            0 -> {
                p7.a_2.P(p1)
                val adapterItems = (activity.adapter as ListAdapter)
                    .items
                selection = ArrayList()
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
                    // The local selection would be lost across the suspension, so it is stored
                    // here and restored in state 1.
                    selectedInvoices = selection
                    label = 1

                    trialResult = r7.h_2.w(
                        ae.f0_2.b,
                        TrialCheckLambda(BillingUtils.getInAppPurchase(activity), null),
                        this
                    )
                    if (trialResult === suspended) return suspended
                }
            }
            1 -> {
                selection = selectedInvoices!!
                p7.a_2.P(p1)
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (trialChecked) {
            // True means the trial has ended: the premium screen opens and nothing is enqueued.
            val showTrialEnded = trialResult as Boolean
            if (showTrialEnded) {
                ActivityHelpers.toast(activity, R.string.reports_trial_ended)
                val intent = Intent(activity, PremiumActivity::class.java)
                activity.startActivity(intent)
                return id.g_2.a
            }
        }

        // An empty selection only shows a toast, and no work is enqueued.
        if (selection.isEmpty()) {
            ActivityHelpers.toast(activity, R.string.select_at_least_one_receipt)
        } else {
            val selectedIds = selection.map { (it as InvoiceWithItemsCategoryImages).invoice.id }
            val requestBuilder = x2.z_2(ReportCreateWorker::class.java)
            // Ids keep adapter order. For example, selecting invoices 3 and 7 gives [3, 7].
            val pairs = arrayOf(id.c_2("key_input_invoices", selectedIds.toLongArray()))
            val dataBuilder = x2.j_2()
            val pair = pairs[0]
            dataBuilder.b(pair.x, pair.q as String)
            val inputData = dataBuilder.a()
            requestBuilder.b.e = inputData
            val workerIntent = requestBuilder.a()

            ActivityHelpers.workManager(activity).c(workerIntent)
            val workManager = ActivityHelpers.workManager(activity)

            // observe the state of the enqueued request
            val workSpecDao = workManager.X.x()
            // A single id means a single placeholder. Binding starts at index 1, as SQLite
            // placeholders do, and a null id is bound with r instead of l.
            val ids = Collections.singletonList(workerIntent.a.toString())
            val queryText = com.google.android.material.datepicker.f_2.h("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (")
            val size = ids.size
            com.bumptech.glide.d_2.a(queryText, size)
            val query = g2.i0_2.e(size + 0, queryText.append(")").toString())
            var index = 1
            for (workId in ids) {
                if (workId == null) {
                    query.r(index)
                } else {
                    query.l(index, workId)
                }
                index++
            }

            val tracker = (workSpecDao.b as g2.e0_2).e
            val tableNames = arrayOf("WorkTag", "WorkProgress", "workspec")
            val loader = y.b_2(2, workSpecDao, query)
            val container = tracker.j
            val resolvedTables = tracker.d(tableNames)
            for (table in resolvedTables) {
                // Locale.US keeps the lowercase mapping independent of the device locale. An
                // unknown table throws IllegalArgumentException before any LiveData is built.
                val tableKey = table.lowercase(Locale.US)
                if (!tracker.d.containsKey(tableKey)) {
                    throw IllegalArgumentException("There is no table with name $table")
                }
            }
            val liveData = g2.k0_2(container.x as g2.e0_2, container, loader, resolvedTables)
            val mapper = u3.c_2(14, workManager)
            val executor = workManager.Y
            val lock = Any()
            val workInfoData = MediatorLiveData<Any?>()
            workInfoData.addSource(liveData, h3.i_2(executor, lock, mapper, workInfoData))

            val handler = WorkStateHandler(5, activity)
            // Observing with the activity as LifecycleOwner ties updates to its lifecycle, so they
            // stop once it is destroyed.
            workInfoData.observe(activity, ObserverAdapter(handler, 1))
        }

        return id.g_2.a
    }

    override fun b(p1: Any?, p2: ld.e_2?): ld.e_2 {
        return CreateReportLambda(activity, p2)
    }
}
