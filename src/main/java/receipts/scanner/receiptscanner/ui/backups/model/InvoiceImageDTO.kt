/*
 * Writes one image record into a Parcel. The two strings go first, followed by the three nullable
 * Longs, each as a presence flag and an optional value.
 */
package receipts.scanner.receiptscanner.ui.backups.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator

@Keep
data class InvoiceImageDTO(
    var imagePath: String? = null,
    var objectName: String? = null,
    var invoiceId: Long? = null,
    var date: Long? = null,
    val id: Long? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imagePath)
        dest.writeString(objectName)
        // A null Long is written as a single 0; a present value is written as 1 followed by the
        // long, so invoiceId = 7 produces 1, 7.
        if (invoiceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // invoiceId is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and !! is needed here.
            dest.writeLong(invoiceId!!)
        }
        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(date!!)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // id is a val, so the smart cast from the null check applies and no !! is needed.
            dest.writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceImageDTO> = EntityCreator(6)
    }
}
