/*
 * Binds one invoice card at position in the selection list. Label 0 colours the card by selection
 * state, loads the first image as thumbnail or tints the view, and sets vendor and date. It then
 * reads the stored currency from the preferences cache, falling back to the first currency in
 * World; label 1 is the resume after that read suspended. The code after the when writes the total
 * as symbol plus amount and installs a CardClick on the card root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.reports.selection

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.items.BindingViewHolder
import app.category.listeners.CategoryItemClickListener
import app.listeners.CardClick
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import helpers.ActivityHelpers
import android.app.Application
import android.widget.TextView
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity
import java.util.Arrays

class InvoiceCardBindLambda(
    val adapter: InvoiceSelectionAdapter,
    val position: Int,
    val holder: BindingViewHolder,
    val listener: CategoryItemClickListener,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Fields item through pendingArgs carry the locals needed after the currency read across its
     * suspension; formatArgs and pendingArgs hold the same array.
     */
    var item: InvoiceWithItemsCategoryImages? = null
    var format: String? = null
    var formatArgs: Array<Any?>? = null
    var totalView: TextView? = null
    var pendingArgs: Array<Any?>? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as InvoiceCardBindLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val args: Array<Any?>
        val target: TextView
        val boundArgs: Array<Any?>
        val pattern: String
        val entry: InvoiceWithItemsCategoryImages
        // On resume at label 1 this already holds the currency read's value; at label 0 the read
        // overwrites it.
        var currency: Any? = result.getOrNull()

        when (label) {
            0 -> {
                result.getOrThrow()
                entry = adapter.getItem(position) as InvoiceWithItemsCategoryImages
                val binding = holder.binding as InvoiceItemBinding
                val context = binding.root.context
                // Selected cards use R.color.light_blue and all others R.color.white, so rebinding
                // after a selection change recolours the card.
                val bgColor = ActivityHelpers.resourceHelper(context).getColor(
                    if (entry.isSelected) R.color.light_blue else R.color.white
                )
                binding.itemContainer.setCardBackgroundColor(bgColor)

                val imageView = binding.imageViewThumbnail
                if (entry.images.isNotEmpty()) {
                    // Only the first image of the entry is used as thumbnail.
                    val invoiceImage = entry.images[0] as InvoiceImage
                    ((Glide.with(imageView)
                        .load(invoiceImage.imagePath)
                        .fitCenter() as RequestBuilder<*>)
                        .centerCrop() as RequestBuilder<*>)
                        .into(imageView)
                } else {
                    // With no images the thumbnail only gets a light blue background colour.
                    imageView.setBackgroundColor(
                        ActivityHelpers.resourceHelper(context).getColor(R.color.light_blue)
                    )
                }

                binding.textViewVendor.text = entry.invoice.vendorName
                binding.textViewDate.text = entry.invoice.date

                val activity = context as InvoiceSelectionActivity
                // Two slots: index 0 takes the currency symbol and index 1 the total, both filled
                // after the read.
                args = arrayOfNulls(2)
                val viewModel = activity.viewModel

                item = entry
                pattern = "%s %s"
                format = "%s %s"
                formatArgs = args
                target = binding.textViewTotal
                totalView = target
                pendingArgs = args
                // All fields above are set before label becomes 1 and before the read, so a
                // suspended read resumes with everything restored at label 1.
                label = 1

                // the first known currency is the fallback when none is stored
                val fallback = World.getAllCurrencies().get(0) as Currency
                val prefs = ActivityHelpers.prefsCache(viewModel.getApplication<Application>())
                // The currency is either returned now or delivered later through result at label
                // 1.
                currency = suspend { prefs.read("key_currency", fallback, Currency::class.java) }.startCoroutineUninterceptedOrReturn(this)
                if (currency === suspended) return suspended
                boundArgs = args
            }
            1 -> {
                args = pendingArgs!!
                target = totalView!!
                boundArgs = formatArgs!!
                pattern = format!!
                entry = item!!
                result.getOrThrow()
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val currencyModel = currency as Currency
        args[0] = currencyModel.symbol
        val invoice = entry.invoice
        boundArgs[1] = invoice.total
        // args and boundArgs are the same array, so both slots are set; e.g. symbol $ and a total
        // printing as 12.5 give the text $ 12.5.
        val formatted = String.format(pattern, *Arrays.copyOf(boundArgs, boundArgs.size))
        target.text = formatted
        // A fresh CardClick for this entry replaces any listener left on the reused root view.
        holder.binding.root.setOnClickListener(CardClick(entry, adapter, listener))
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return InvoiceCardBindLambda(adapter, position, holder, listener, completion)
    }
}
