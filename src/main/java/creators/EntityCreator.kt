/*
 * Rebuilds parcelled entities and backup DTOs by reading fields in a fixed order chosen by kind.
 * It recurses into read for nested objects and reads each list as an int count followed by that
 * many elements. The parcel must therefore hold nested parts in exactly the order read consumes
 * them.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.database.entity.InvoiceItemWithInvoice
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO
import receipts.scanner.receiptscanner.ui.backups.model.InvoiceBackupDTO
import receipts.scanner.receiptscanner.ui.backups.model.InvoiceImageDTO
import receipts.scanner.receiptscanner.ui.backups.model.ReportDTO

/**
 * Parcelable.Creator shared by the entities and backup DTOs; kind picks the class. Each read
 * follows that class's writeToParcel.
 */
@Suppress("UNCHECKED_CAST")
class EntityCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(p: Parcel): T = read(p, kind) as T

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>

    private fun read(p: Parcel, kind: Int): Any = when (kind) {
        0 -> InvoiceItem(p.readString(), p.readDouble(), p.readLong(), p.readDouble(), p.readLong(), p.readLong(), p.readLong())
        // The item is read before the invoice, so the writer must put the item first.
        1 -> InvoiceItemWithInvoice(read(p, 0) as InvoiceItem, Invoice(p))
        // Example order for kind 2: the invoice, item count n, n items, one category, image count
        // m, then m images.
        2 -> InvoiceWithItemsCategoryImages(
            Invoice(p),
            List(p.readInt()) { read(p, 0) as InvoiceItem },
            read(p, 27) as InvoiceCategory,
            List(p.readInt()) { read(p, 29) as InvoiceImage }
        )
        3 -> Report(p.readString(), p.readString(), p.readDouble(), p.readLong(), p.readLong())
        // Reports come from ReportDTO(p), image DTOs from kind 6, and the other three lists from
        // readParcelable with each element's own creator.
        4 -> BackupDTO(
            parcelables(p), List(p.readInt()) { read(p, 6) as InvoiceImageDTO },
            parcelables(p), parcelables(p), List(p.readInt()) { ReportDTO(p) }
        )
        5 -> InvoiceBackupDTO(parcelable(p), List(p.readInt()) { read(p, 6) as InvoiceImageDTO }, parcelables(p))
        6 -> InvoiceImageDTO(p.readString(), p.readString(), nullableLong(p), nullableLong(p), nullableLong(p))
        27 -> InvoiceCategory(p.readString(), p.readString(), p.readInt(), p.readLong(), p.readLong())
        29 -> InvoiceImage(p.readString(), p.readLong(), p.readLong(), p.readLong())
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * Reads a presence int first: 0 means null with no long after it, and any other value means a
     * long follows.
     */
    private fun nullableLong(p: Parcel): Long? = if (p.readInt() == 0) null else p.readLong()

    /**
     * Reads with this class's class loader, and the !! turns a null parcelable into a
     * NullPointerException.
     */
    private fun <E : Parcelable> parcelable(p: Parcel): E = p.readParcelable<E>(javaClass.classLoader)!!

    private fun <E : Parcelable> parcelables(p: Parcel): List<E> = List(p.readInt()) { parcelable(p) }
}
