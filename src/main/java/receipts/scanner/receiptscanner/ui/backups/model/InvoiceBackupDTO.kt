/*
 * Packs one invoice with its images and line items into a Parcel: the invoice as a parcelable,
 * then the image count and the inline images, then the item count and the item parcelables.
 * EntityCreator(5) must read these values back in that same order.
 */
package receipts.scanner.receiptscanner.ui.backups.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceItem

@Keep
data class InvoiceBackupDTO(
    val invoice: Invoice,
    val images: List<InvoiceImageDTO>,
    val invoiceItems: List<InvoiceItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(invoice, flags)
        dest.writeInt(images.size)
        images.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(invoiceItems.size)
        invoiceItems.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceBackupDTO> = EntityCreator(5)
    }
}
