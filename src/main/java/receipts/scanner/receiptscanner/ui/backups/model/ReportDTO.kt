/*
 * Carries a report's name, file, object name, total, date and id as nullable values, and lets them
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on one layout: the three strings in order, then for each number an int flag, 0 for null,
 * or 1 followed by the value.
 */
package receipts.scanner.receiptscanner.ui.backups.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReportDTO(
    var name: String? = null,
    var file: String? = null,
    var objectName: String? = null,
    var total: Double? = null,
    var date: Long? = null,
    var id: Long? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For a null total and a date
     * of 5, the parcel holds 0, then 1 and 5, so total stays null and date becomes 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(file)
        out.writeString(objectName)
        if (total == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeDouble(total!!)
        }
        if (date == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeLong(date!!)
        }
        if (id == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeLong(id!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportDTO> {
        override fun createFromParcel(parcel: Parcel): ReportDTO {
            return ReportDTO(parcel)
        }

        override fun newArray(size: Int): Array<ReportDTO?> {
            return arrayOfNulls(size)
        }
    }
}
