/*
 * Room result pairing an embedded item with the invoice whose id matches the item's invoiceId,
 * parcelled by letting each part write itself.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import creators.EntityCreator

@Keep
data class InvoiceItemWithInvoice(
    @Embedded
    val invoiceItem: InvoiceItem,
    @Relation(parentColumn = "invoiceId", entityColumn = "id")
    val invoice: Invoice,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Item fields come before invoice fields with no separator, so the reader must follow this
        // order.
        invoiceItem.writeToParcel(dest,flags)
        invoice.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceItemWithInvoice> = EntityCreator(1)
    }
}
