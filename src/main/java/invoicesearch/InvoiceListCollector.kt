package invoicesearch

import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel

/**
 * Flow body that loads every saved invoice and emits the list.
 */
suspend fun InvoiceSearchViewModel.invoiceListCollector(collector: FlowCollector<List<InvoiceWithItemsCategoryImages>?>) {
    val invoiceList = invoiceDao.getAll()
    // Emits one snapshot and the flow completes, so later database changes are not picked up.
    collector.emit(invoiceList)
}
