/*
 * Holds four invoice-related DAOs for the preview screen as public final fields, set once in the
 * constructor and never replaced.
 */
package receipts.scanner.receiptscanner.ui.invoice.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;

public final class PreviewViewModel extends AndroidViewModel {
    public final InvoiceDao invoiceDao;
    public final InvoiceItemDao invoiceItemDao;
    public final InvoiceImageDao invoiceImageDao;
    /**
     * A separate InvoiceCacheDao, distinct from the InvoiceDao above.
     */
    public final InvoiceCacheDao cacheInvoiceDao;

    /**
     * Because a null DAO makes construction fail, any built instance holds four non-null DAOs;
     * application goes straight to AndroidViewModel.
     */
    public PreviewViewModel(Application application, InvoiceDao invoiceDao, InvoiceItemDao invoiceItemDao, InvoiceImageDao invoiceImageDao, InvoiceCacheDao cacheInvoiceDao) {
        super(application);
        // Each DAO is passed to Intrinsics.checkNotNullParameter with its own name before any field is assigned.
        Intrinsics.checkNotNullParameter(invoiceDao, "invoiceDao");
        Intrinsics.checkNotNullParameter(invoiceItemDao, "invoiceItemDao");
        Intrinsics.checkNotNullParameter(invoiceImageDao, "invoiceImageDao");
        Intrinsics.checkNotNullParameter(cacheInvoiceDao, "cacheInvoiceDao");
        this.invoiceDao = invoiceDao;
        this.invoiceItemDao = invoiceItemDao;
        this.invoiceImageDao = invoiceImageDao;
        this.cacheInvoiceDao = cacheInvoiceDao;
    }
}
