/*
 * Links one stored image path to its invoice through invoiceId, and parcels the four fields in a
 * fixed order.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator

@Keep
data class InvoiceImage(
    var imagePath: String? = null,
    var invoiceId : Long = -1,
    val date: Long = System.currentTimeMillis(),
    var id : Long = 0,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imagePath)
        writeLong(invoiceId)
        writeLong(date)
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceImage> = EntityCreator(29)
    }
}
