/*
 * Validates the manual invoice form, copies the field values into the draft invoice and saves it
 * through insertInvoice, passing each emitted state to SaveStateCallback. The checks run in the
 * order category, vendor name, total, and only the first one that fails sets its error and scrolls
 * to its field.
 */
package invoice.manual.callbacks

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsProvider
import extensions.scrollToView
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.flow
import persistence.insertInvoice
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class SaveInvoiceJob(private val activity: ManualCreateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val binding = activity.binding
        val invoice = activity.draft.invoice
        val vendorName = binding.etVendorName.text.toString().trim()
        val total = binding.etTotal.text.toString().trim()
        val vendorAddress = binding.etVendorAddress.text.toString().trim()
        val vendorPhone = binding.etVendorPhone.text.toString().trim()
        val description = binding.etDescription.text.toString().trim()
        // Unlike the other fields, the date is not trimmed.
        val date = binding.etDate.text.toString()

        // A categoryID of -1 stops the save with the select_category error before any text field
        // is checked.
        if (invoice.categoryID == -1L) {
            activity.binding.tvCategory.setError(activity.getString(R.string.select_category))
            activity.binding.layScroll.scrollToView(activity.binding.tvCategory)
            return
        }
        if (vendorName.isEmpty()) {
            binding.tvCategory.error = null
            activity.binding.etVendorName.setError(activity.getString(R.string.invalid_input))
            activity.binding.layScroll.scrollToView(activity.binding.etVendorName)
        } else if (total.toDoubleOrNull() == null) {
            binding.etVendorName.error = null
            activity.binding.etTotal.setError(activity.getString(R.string.invalid_total))
            activity.binding.layScroll.scrollToView(activity.binding.etTotal)
        } else {
            // Address, phone and description may be empty; only vendor name and total are
            // required.
            AnalyticsLogger.logEvent("action", "Invoice saved", AnalyticsProvider.getAnalytics(), "manual_create_screen")
            invoice.vendorName = vendorName
            invoice.vendorAddress = vendorAddress
            invoice.vendorPhone = vendorPhone
            invoice.description = description
            invoice.date = date
            invoice.total = total.toDouble()

            val viewModel = activity.viewModel
            val draft = activity.draft
            // The flow is cold: insertInvoice runs only once collect starts, and each value it
            // emits goes to SaveStateCallback.
            flow { insertInvoice(viewModel, draft, this) }
                .collect(SaveStateCallback(activity, 1))
        }
    }
}
