package invoicesearch

import android.content.Context
import app.items.BindingViewHolder
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import savedinvoices.SavedInvoiceAdapter

/** Search results list: the saved-invoices list with the search screen's rows. */
class InvoiceSearchAdapter(context: Context) : SavedInvoiceAdapter(context) {
    override suspend fun bind(holder: BindingViewHolder, position: Int) =
        bindInvoiceItem(this, position, holder.binding as InvoiceItemBinding, holder)
}
