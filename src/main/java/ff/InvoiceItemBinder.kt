package ff

import helpers.ActivityHelpers
import databinding.InvoiceItemBinding as InvoiceHolder
import savedinvoices.SavedInvoiceAdapter as InvoiceAdapter
import q4.r_2
import com.bumptech.glide.p_2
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


        val glideRequest = (com.bumptech.glide.b_2
            .d(holder.imageViewThumbnail).h().u()
            .f(r_2.a) as p_2)
            .I(img.imagePath)
            .h().c() as p_2

        glideRequest.E(holder.imageViewThumbnail)
    } else {

        // Invoices without images get a plain light blue background instead, and a recycled row
        // drops the thumbnail it showed.
        com.bumptech.glide.b_2.d(holder.imageViewThumbnail).manager.clear(holder.imageViewThumbnail)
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
