/*
 * Holds a category's name, icon identifier and tint, and flattens them into a Parcel so the object
 * can pass between Android components.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator

@Keep
data class InvoiceCategory(
    var name: String? = null,
    var iconIdentifier: String? = null,
    var tint: Int,
    val date: Long = System.currentTimeMillis(),
    var id: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match the creator's read order exactly, or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(iconIdentifier)
        writeInt(tint)
        writeLong(date)
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceCategory> = EntityCreator(27)
    }
}
