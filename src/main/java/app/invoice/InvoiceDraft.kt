/*
 * Carries an invoice with its image and item lists through a Parcel. writeToParcel writes the
 * invoice, then the images, then the items, and CREATOR reads them back in that same order.
 */
package app.invoice

import android.os.Parcel
import android.os.Parcelable
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem

/**
 * An invoice being created or edited with its images and items, passed between screens as
 * "key_invoice".
 */
class InvoiceDraft(
    @JvmField var invoice: Invoice,
    invoiceImage: List<InvoiceImage>,
    @JvmField var items: List<InvoiceItem>
) : Parcelable {
    @JvmField
    var images: List<InvoiceImage> = invoiceImage

    /**
     * A Parcel holds no field names, so createFromParcel must read in exactly this order.
     * Reordering either side would corrupt every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        invoice.writeToParcel(dest, flags)
        dest.writeTypedList(images)
        dest.writeTypedList(items)
    }

    /**
     * Returns 0 because the contents declare no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvoiceDraft> {
        /**
         * images and items are non-null types, so writeTypedList never writes a null list, and the
         * !! on each read holds.
         */
        override fun createFromParcel(parcel: Parcel) = InvoiceDraft(
            Invoice(parcel),
            parcel.createTypedArrayList(InvoiceImage.CREATOR)!!,
            parcel.createTypedArrayList(InvoiceItem.CREATOR)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<InvoiceDraft>(size)
    }
}
