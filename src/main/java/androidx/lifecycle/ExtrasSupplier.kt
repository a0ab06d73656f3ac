package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import components.ComponentHost
import androidx.lifecycle.ViewModelProvider as ModelProvider
import holders.ValueHolder
import java.io.File
import app.invoice.InvoiceDraft as InvoiceBundle
import owners.OwnerStates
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

public class y0_2(
    @JvmField public val x: Int,
    @JvmField public val y: Any?
) : () -> Any? {

    /**
     * x selects the value produced and how y is cast; a y of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (x) {
        0 -> OwnerStates.of(y as i1_2)
        1 -> (y as ComponentHost).provide()
        2 -> {
            val factory = y as LazyOpenHelper
            val helper: SQLiteOpenHelper
            // The no-backup directory is used only for a named database; a null name keeps the
            // path null for an in-memory database.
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
            // Write-ahead logging is set after construction, before the helper is returned.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }
        // A missing extra yields an empty invoice with no items, so callers never get null here.
        3 -> (y as ManualCreateActivity).intent.getParcelableExtra<InvoiceBundle>("key_invoice")
            ?: InvoiceBundle(Invoice(), emptyList(), emptyList())
        4 -> {
            // The result is null when the extra is absent or not a List; an element that is not an
            // InvoiceItem throws.
            val extra = (y as AddItemsActivity).intent.getSerializableExtra("key_invoice_items")
            (extra as? List<*>)?.map { it as InvoiceItem }
        }
        // Returns -1 when no id was passed.
        5 -> (y as InvoicePreviewActivity).intent.getLongExtra("invoice_id", -1L)
        6 -> {
            val activity = y as MainActivity
            // Returns the activity's MainViewModel through ModelProvider rather than building a
            // new one here.
            ModelProvider(activity).get(MainViewModel::class.java)
        }
        else -> (y as ReportPreviewActivity).intent.getParcelableExtra<Report>("key_report")
    }
}
