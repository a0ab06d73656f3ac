/*
 * Flattens a whole backup into a Parcel as five count-prefixed lists, in the order invoices,
 * images, items, categories, reports. EntityCreator(4) has to read the values back in exactly that
 * order and with the same element encodings, or every later field is misread.
 */
package receipts.scanner.receiptscanner.ui.backups.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.EntityCreator
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceItem

@Keep
data class BackupDTO(
    var invoices: List<Invoice>,
    var invoiceImages: List<InvoiceImageDTO>,
    var invoiceItems: List<InvoiceItem>,
    var categories: List<InvoiceCategory>,
    var reports: List<ReportDTO>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size and then its elements, so two invoices become the int 2
        // followed by two parcelables.
        dest.writeInt(invoices.size)
        invoices.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(invoiceImages.size)
        invoiceImages.forEach {
            // Images and reports are written inline through their own writeToParcel, with no class
            // name, unlike writeParcelable above.
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(invoiceItems.size)
        invoiceItems.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(categories.size)
        categories.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(reports.size)
        reports.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackupDTO> = EntityCreator(4)
    }
}
