/*
 * Room row for one scanned invoice with bill, vendor, category and timestamp fields, which also
 * round-trips through a Parcel for passing between components.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * categoryID defaults to -1 and id to 0, which Room replaces with a generated key on insert; both
 * timestamps default to the creation time.
 */
@Keep
@Entity
data class Invoice(
    // Bill Info
    var date: String? = null,
    var total: Double = 0.0,
    var subTotal: Double = 0.0,

    // Vendor info
    var vendorPhone: String? = null,
    var vendorName: String? = null,
    var vendorAddress: String? = null,

    var tax: Double = 0.0,
    var categoryID: Long = -1,
    var description: String? = null,

    // Save info
    val savedDate: Long = System.currentTimeMillis(),
    val lastModifiedDate: Long = System.currentTimeMillis(),

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) : Parcelable {

    /**
     * Passes values positionally, so the read order must match both the primary constructor's
     * parameter order and writeToParcel's write order; adding a field means changing all three.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings are written as they are; Parcel stores a null and readString returns it
        // again.
        parcel.writeString(date)
        parcel.writeDouble(total)
        parcel.writeDouble(subTotal)
        parcel.writeString(vendorPhone)
        parcel.writeString(vendorName)
        parcel.writeString(vendorAddress)
        parcel.writeDouble(tax)
        parcel.writeLong(categoryID)
        parcel.writeString(description)
        parcel.writeLong(savedDate)
        parcel.writeLong(lastModifiedDate)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(parcel)
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

}
