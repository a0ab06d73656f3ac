package ff

import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding as InvoiceHolder
import savedinvoices.SavedInvoiceAdapter as InvoiceAdapter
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
    adapter: InvoiceAdapter,
    index: Int,
    holder: InvoiceHolder,
    detailNavigator: BindingViewHolder
) {

    val invoiceWithItemsCategoryImages = adapter.getItem(index)

    var invoiceWithImg: InvoiceWithItemsCategoryImages = invoiceWithItemsCategoryImages

    val count: Int = invoiceWithImg.images.size

    val context = adapter.context

    // Only the first image is used as the thumbnail.
    if (count > 0) {
        val img: InvoiceImage = invoiceWithImg.images[0]


        val glideRequest = Glide
            .with(holder.imageViewThumbnail).asBitmap().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(img.imagePath)
            .fitCenter().centerCrop()

        glideRequest.into(holder.imageViewThumbnail)
    } else {

        // Invoices without images get a plain light blue background instead, and a recycled row
        // drops the thumbnail it showed.
        Glide.with(holder.imageViewThumbnail).clear(holder.imageViewThumbnail)
        val colorResId =
            ActivityHelpers.resourceHelper(context).getColor(R.color.light_blue)

        holder.imageViewThumbnail.setBackgroundColor(colorResId)
    }


    holder.textViewVendor.setText(invoiceWithImg.invoice.vendorName)

    holder.textViewDate.setText(invoiceWithImg.invoice.date)


    // The adapter context must be a SavedInvoiceActivity, or this cast throws ClassCastException.
    val viewModel: SavedInvoiceViewModel = (context as SavedInvoiceActivity).viewModel


    val savedCurrency = viewModel.getSavedCurrency()

    // The symbol and total are joined by one space. For example, "€" and "12.50" give "€ 12.50".
    val formattedString: String =
        java.lang.String.format(
            "%s %s",
            savedCurrency.symbol,
            invoiceWithImg.invoice.total
        )

    holder.textViewTotal.setText(formattedString)

    // A tap anywhere on the row is handled by ClickHandler.
    holder.root.setOnClickListener(
        ClickHandler(
            9,
            adapter,
            detailNavigator
        )
    )
}
