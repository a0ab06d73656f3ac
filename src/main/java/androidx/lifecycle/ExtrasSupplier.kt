/*
 * Produces one value from source on each call, chosen by index: a view model store, a component
 * host's provided object, a configured SQLite open helper, a value from one of several activities'
 * intent extras, or the main activity's MainViewModel. Indices 0 to 6 each have their own case,
 * and every other index reads the Report extra of a ReportPreviewActivity, which may be null.
 * invoke stores nothing, so each call reads or builds its value again.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import components.ComponentHost
import holders.ValueHolder
import java.io.File
import app.invoice.InvoiceDraft
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.main.MainViewModel
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity
import sqlite.LazyOpenHelper
import sqlite.OpenHelper

public class ExtrasSupplier(
    @JvmField public val index: Int,
    @JvmField public val source: Any?
) : () -> Any? {

    /**
     * index selects the value produced and how source is cast; a source of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (source as ViewModelStoreOwner).viewModelStore
        1 -> (source as ComponentHost).provide()
        2 -> {
            val factory = source as LazyOpenHelper
            val helper: SQLiteOpenHelper
            // A named database with useNoBackupDirectory set is opened by absolute path under the
            // context's no-backup files directory; otherwise the name passes through unchanged,
            // null included.
            if (factory.name != null && factory.useNoBackupDirectory) {
                val file = File(factory.context.noBackupFilesDir, factory.name)
                helper = OpenHelper(
                    factory.context,
                    file.absolutePath,
                    ValueHolder(11, null),
                    factory.callback,
                    factory.allowDataLossOnRecovery
                )
            } else {
                helper = OpenHelper(
                    factory.context,
                    factory.name,
                    ValueHolder(11, null),
                    factory.callback,
                    factory.allowDataLossOnRecovery
                )
            }
            // Applied after construction, whichever branch built the helper.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }
        // A missing draft extra yields a fresh empty draft, so this case never returns null.
        3 -> (source as ManualCreateActivity).intent.getParcelableExtra<InvoiceDraft>("key_invoice")
            ?: InvoiceDraft(Invoice(), emptyList(), emptyList())
        4 -> {
            // An extra that is not a List gives null; a list holding anything but InvoiceItem
            // throws ClassCastException.
            val extra = (source as AddItemsActivity).intent.getSerializableExtra("key_invoice_items")
            (extra as? List<*>)?.map { it as InvoiceItem }
        }
        // Returns -1 when the intent has no invoice_id extra.
        5 -> (source as InvoicePreviewActivity).intent.getLongExtra("invoice_id", -1L)
        6 -> {
            val activity = source as MainActivity
            // Returns the activity's MainViewModel through ViewModelProvider rather than building a
            // new one here.
            ViewModelProvider(activity).get(MainViewModel::class.java)
        }
        else -> (source as ReportPreviewActivity).intent.getParcelableExtra<Report>("key_report")
    }
}
