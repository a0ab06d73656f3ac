/*
 * Holds the saved invoices a RecyclerView shows and binds each row through bindInvoiceItem.
 * submitList replaces the whole data set, and each bind runs as a coroutine in the hosting
 * activity's lifecycle scope.
 */
package savedinvoices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.items.BindingViewHolder
import app.items.OnItemClickListener
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import kotlinx.coroutines.launch
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages

/** Saved invoices list; a row click goes to listener with the row's invoice. */
open class SavedInvoiceAdapter(val context: Context) : RecyclerView.Adapter<BindingViewHolder>() {
    @JvmField
    var listener: OnItemClickListener? = null
    /**
     * Every invoice of the last submitted list; items, which the rows read, is refilled as a copy
     * of it.
     */
    val allInvoices = ArrayList<InvoiceWithItemsCategoryImages>()
    val items = ArrayList<InvoiceWithItemsCategoryImages>()

    fun getItem(position: Int) = items[position]

    fun submitList(list: List<*>) {
        allInvoices.clear()
        // Each element must be an InvoiceWithItemsCategoryImages or the cast throws
        // ClassCastException; an empty list leaves zero rows.
        list.mapTo(allInvoices) { it as InvoiceWithItemsCategoryImages }
        items.clear()
        items.addAll(allInvoices)
        // Every row is rebound, since no per-row diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(InvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The context must be a ComponentActivity, and the launched bind is cancelled when that
     * activity's lifecycle ends.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (context as ComponentActivity).lifecycleScope.launch { bind(holder, position) }
    }

    open suspend fun bind(holder: BindingViewHolder, position: Int) =
        bindInvoiceItem(this, position, holder.binding as InvoiceItemBinding, holder)
}
