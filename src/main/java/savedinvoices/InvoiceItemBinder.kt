/*
 * Fills one saved-invoice row from the adapter's item at the given index. If the invoice has an
 * image, the first one is loaded as the thumbnail; otherwise a flat colour is shown. Vendor, date
 * and a currency-prefixed total fill the text views. The currency symbol comes from the hosting
 * activity's view model, and clicks on the row go to a ClickHandler built with the adapter and
 * holder.
 */
package savedinvoices

import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.category.listeners.ClickHandler
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel
import app.items.BindingViewHolder

suspend fun bindInvoiceItem(
    adapter: SavedInvoiceAdapter,
    index: Int,
    binding: InvoiceItemBinding,
    holder: BindingViewHolder
) {

    val item = adapter.getItem(index)

    val count: Int = item.images.size

    val context = adapter.context

    if (count > 0) {
        val img: InvoiceImage = item.images[0]


        // Memory and disk caching are both turned off, so the file at imagePath is decoded afresh
        // on every bind.
        val glideRequest = Glide
            .with(binding.imageViewThumbnail).asBitmap().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(img.imagePath)
            .fitCenter().centerCrop()

        glideRequest.into(binding.imageViewThumbnail)
    } else {

        // Invoices without images get a plain light blue background instead, and a recycled row
        // drops the thumbnail it showed.
        Glide.with(binding.imageViewThumbnail).clear(binding.imageViewThumbnail)
        val color =
            ActivityHelpers.resourceHelper(context).getColor(R.color.light_blue)

        binding.imageViewThumbnail.setBackgroundColor(color)
    }


    binding.textViewVendor.setText(item.invoice.vendorName)

    binding.textViewDate.setText(item.invoice.date)


    // This throws ClassCastException if the adapter was built with any context other than a
    // SavedInvoiceActivity.
    val viewModel: SavedInvoiceViewModel = (context as SavedInvoiceActivity).viewModel


    val savedCurrency = viewModel.getSavedCurrency()

    // For a symbol "$" and a total that prints as 12.50, this yields "$ 12.50".
    val formattedString: String =
        java.lang.String.format(
            "%s %s",
            savedCurrency.symbol,
            item.invoice.total
        )

    binding.textViewTotal.setText(formattedString)

    binding.root.setOnClickListener(
        ClickHandler(
            9,
            adapter,
            holder
        )
    )
}
