/*
 * One line of an invoice: title, unit price, quantity and price, tied to an invoice by invoiceId,
 * and transferable either as a Parcel or through Java serialization.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator
import java.io.Serializable

@Keep
data class InvoiceItem(
    var title: String? = null,
    var unitPrice: Double = 0.0,
    var quantity: Long = 0,
    var price: Double = 0.0,
    var invoiceId : Long = -1,
    val date: Long = System.currentTimeMillis(),
    var id : Long = 0,
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * price is written as stored and never recomputed from unitPrice times quantity.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeDouble(unitPrice)
        writeLong(quantity)
        writeDouble(price)
        writeLong(invoiceId)
        writeLong(date)
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceItem> = EntityCreator(0)
    }
}
