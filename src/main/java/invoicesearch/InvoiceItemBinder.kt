package invoicesearch

import android.app.Application
import app.items.BindingViewHolder
import app.category.listeners.ClickHandler
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity

/**
 * Binds one invoice row: thumbnail (or a plain background), vendor, date,
 * the total with the saved currency symbol, and the click listener.
 */
internal suspend fun bindInvoiceItem(adapter: InvoiceSearchAdapter, position: Int, binding: InvoiceItemBinding, holder: BindingViewHolder) {
    val item = adapter.getItem(position)

    // Only the first image becomes the thumbnail; with no images a light blue background fills the
    // slot instead, and a recycled row drops the thumbnail it showed.
    if (item.images.isNotEmpty()) {
        val image = item.images[0]
        Glide.with(binding.imageViewThumbnail).load(image.imagePath).fitCenter().centerCrop().into(binding.imageViewThumbnail)
    } else {
        Glide.with(binding.imageViewThumbnail).clear(binding.imageViewThumbnail)
        ActivityHelpers.resourceHelper(adapter.context).getColor(R.color.light_blue).also { binding.imageViewThumbnail.setBackgroundColor(it) }
    }

    val textViewVendor = binding.textViewVendor
    val invoice = item.invoice
    textViewVendor.text = invoice.vendorName
    binding.textViewDate.text = invoice.date

    // This cast requires the adapter's context to be InvoiceSearchActivity; any other context
    // throws ClassCastException.
    val viewModel = (adapter.context as InvoiceSearchActivity).viewModel
    // The first known currency is used when none has been saved yet
    val defaultCurrency = World.getAllCurrencies()[0]
    // The currency is read on every bind, so a changed setting shows once rows rebind.
    val currency = ActivityHelpers.prefsCache(viewModel.getApplication<Application>())
        .read("key_currency", defaultCurrency, Currency::class.java) as Currency
    // Symbol and total are joined by one space, e.g. "€" and 12.5 give "€ 12.5".
    binding.textViewTotal.text = String.format("%s %s", currency.symbol, item.invoice.total)
    binding.itemContainer.setOnClickListener(ClickHandler(10, adapter, holder))
}
