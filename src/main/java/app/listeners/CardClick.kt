package app.listeners

import android.view.View
import app.category.listeners.CategoryItemClickListener
import app.reports.selection.InvoiceSelectionAdapter
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages

/** Click on an invoice card of [adapter]: handed to [listener], which toggles [entry]'s selection. */
class CardClick(
    entry: InvoiceWithItemsCategoryImages,
    adapter: InvoiceSelectionAdapter,
    private val listener: CategoryItemClickListener
) : View.OnClickListener {
    override fun onClick(view: View) = listener.onClick(view)
}
