package ff

import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import ta.b1_2

suspend fun loadInvoicesScreen(activity: SavedInvoiceActivity) {
    val flowInvoices = activity.viewModel.allInvoices
    val flowCategories = activity.viewModel.allCategories

    // Both view-model flows feed one callback that builds the tabs from the invoice and category
    // lists.
    b1_2.e(
        ee.n_2(
            ee.q_2.q,
            flowCategories,
            flowInvoices,
            { invoices: List<*>, categories: List<InvoiceCategory> ->
                populateTabs(activity, invoices, categories)
            },
            null
        )
    )
}
