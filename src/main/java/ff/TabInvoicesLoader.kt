package ff

import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity

suspend fun loadTabInvoices(activity: SavedInvoiceActivity, selectedTab: Int) {
    if (selectedTab == 0) {
        activity.viewModel.allInvoices
            .a(InvoiceListCollector(activity, 1))
    } else {
        // Tab 0 is the ALL tab, so tab n maps to categories[n - 1].
        val category = activity.categories[selectedTab - 1]
        activity.viewModel.getInvoices(category.id)
            .a(InvoiceListCollector(activity, 0))
    }
}
