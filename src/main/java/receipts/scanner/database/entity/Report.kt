/*
 * Holds a report's name, file reference and total, and writes them with its date and id into a
 * Parcel in declaration order.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator

@Keep
data class Report(
    var name: String? = null,
    var file: String? = null,
    var total: Double = 0.toDouble(),
    var date: Long = System.currentTimeMillis(),
    var id : Long = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(file)
        writeDouble(total)
        writeLong(date)
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Report> = EntityCreator(3)
    }
}
