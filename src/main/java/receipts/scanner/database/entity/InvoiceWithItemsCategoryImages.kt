/*
 * Room result joining an invoice with its items and images, matched by invoiceId, and its
 * category, matched by categoryId, and parcelling them in that layout.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import creators.EntityCreator

@Keep
data class InvoiceWithItemsCategoryImages(
    @Embedded
    val invoice: Invoice,
    @Relation(parentColumn = "id", entityColumn = "invoiceId")
    val items: List<InvoiceItem>,
    @Relation(parentColumn = "categoryId", entityColumn = "id")
    val invoiceCategory : InvoiceCategory,
    @Relation(parentColumn = "id", entityColumn = "invoiceId")
    val images : List<InvoiceImage>
) : Parcelable {
    /**
     * As a body property it is ignored by equals, hashCode, copy and the parcel.
     */
    var isSelected : Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        invoice.writeToParcel(dest, flags)
        // Each list is preceded by its size; two items and no images write 2, two item blocks, the
        // category, then 0.
        dest.writeInt(items.size)
        for (i in 0 until items.size) {
            items[i].writeToParcel(dest, flags)
        }
        invoiceCategory.writeToParcel(dest, flags)
        dest.writeInt(images.size)
        for (i in 0 until images.size) {
            images[i].writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceWithItemsCategoryImages> = EntityCreator(2)
    }
}
