/*
 * Dispatches on index to one behaviour and casts first and second to the types that case expects,
 * so a wrong pairing fails with ClassCastException. Row cases read the holder's
 * bindingAdapterPosition at click time and pass it with the adapter's item to the adapter's
 * optional listener. Both delete cases dismiss the dialog first and then launch the removal on the
 * activity's lifecycle scope.
 */
package app.category.listeners

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.currency.CurrencyAdapter
import app.invoice.items.ItemsAdapter
import app.items.BindingViewHolder
import app.language.LanguageAdapter
import app.ui.reports.ReportsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.deleteInvoice
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity
import savedinvoices.SavedInvoiceAdapter

/**
 * Click on a list row or a dialog button. Rows (adapter and holder) hand their item to the list's
 * listener: 1 currency, 3 invoice item, 7 report, 9 and 10 saved invoice; 5 selects a language.
 * Dialogs: 0 and 2 cancel, 4 deletes the previewed invoice, 8 the previewed report.
 */
class ClickHandler(private val index: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    /**
     * Takes the index last. Both constructors keep first and second in the same roles.
     */
    constructor(first: Any?, second: Any?, index: Int) : this(index, first, second)

    override fun onClick(view: View) {
        // The when has no else branch, so an unlisted index such as 6 does nothing.
        when (index) {
            0, 2 -> (second as AlertDialog).dismiss()
            // Here the adapter is first and the holder second; case 3 swaps them.
            1 -> {
                val adapter = first as CurrencyAdapter
                // The position is read when the click happens, not when the row is bound, so it
                // follows the adapter's current layout.
                val position = (second as BindingViewHolder).bindingAdapterPosition
                adapter.listener?.onItemClick(position, adapter.getItem(position))
            }
            // Casts first to the holder and second to the adapter, the reverse of the other row
            // cases.
            3 -> {
                val adapter = second as ItemsAdapter
                val row = (first as BindingViewHolder).bindingAdapterPosition
                // Rows after the ad row show the item one index back.
                val position = if (row > 1 && adapter.itemCount > adapter.items.size) row - 1 else row
                adapter.clickListener?.onItemClick(position, adapter.getItem(position))
            }
            4 -> {
                (first as AlertDialog).dismiss()
                val activity = second as InvoicePreviewActivity
                // Without loaded invoice data nothing is deleted, though the dialog has already
                // closed.
                val invoice = activity.invoiceData ?: return
                // The delete runs on the IO dispatcher. setResult and finish then switch back to
                // Main, because activity calls belong on the main thread.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.viewModel.deleteInvoice(invoice)
                    withContext(Dispatchers.Main) {
                        // Reports RESULT_OK to whatever started this activity, and the screen
                        // closes only after the delete has returned.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
            5 -> {
                val adapter = first as LanguageAdapter
                // The old position is saved before it is overwritten, so both rows redraw: the old
                // one loses its mark and the new one gains it. Clicking the selected row notifies
                // that row twice.
                val previous = adapter.selectedPosition
                adapter.selectedPosition = (second as BindingViewHolder).bindingAdapterPosition
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            7 -> {
                val adapter = first as ReportsAdapter
                val position = (second as BindingViewHolder).bindingAdapterPosition
                adapter.itemListener?.onItemClick(position, adapter.getItem(position))
            }
            8 -> {
                (first as AlertDialog).dismiss()
                val activity = second as ReportPreviewActivity
                // Reading reportLazy.value forces the lazy. A null report ends the click after the
                // dialog has closed.
                val report = activity.reportLazy.value as Report? ?: return
                // No dispatcher is given, unlike case 4, so the launch uses the lifecycle scope's
                // main dispatcher, and setResult and finish follow deleteReport directly.
                activity.lifecycleScope.launch {
                    activity.viewModel.deleteReport(report)
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            // Indexes 9 and 10 behave identically.
            9, 10 -> {
                val adapter = first as SavedInvoiceAdapter
                val position = (second as BindingViewHolder).bindingAdapterPosition
                adapter.listener?.onItemClick(position, adapter.getItem(position))
            }
        }
    }
}
