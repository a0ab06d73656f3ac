/*
 * Room row recording a backup event for an entity, identified by srcId and entity type, that can
 * also travel in a Parcel.
 */
package receipts.scanner.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import backup.BackupEvent
import backup.EntityType

/**
 * An id of 0 lets Room assign the key on insert; date defaults to the creation time.
 */
@Entity
@Keep
data class CacheInvoice(
    val srcId: Long,
    val backupEventFor: EntityType,
    val backupEvent: BackupEvent,
    val date: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the enums come back by name, so
     * an unknown name throws and a null string fails at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        enumValueOf<EntityType>(parcel.readString()!!),
        enumValueOf<BackupEvent>(parcel.readString()!!),
        parcel.readLong(),
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(srcId)
        parcel.writeString(backupEventFor.name)
        parcel.writeString(backupEvent.name)
        parcel.writeLong(date)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CacheInvoice> {
        override fun createFromParcel(parcel: Parcel): CacheInvoice {
            return CacheInvoice(parcel)
        }

        override fun newArray(size: Int): Array<CacheInvoice?> {
            return arrayOfNulls(size)
        }
    }

}
