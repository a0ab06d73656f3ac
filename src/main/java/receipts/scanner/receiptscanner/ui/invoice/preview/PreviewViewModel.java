package receipts.scanner.receiptscanner.ui.invoice.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;

/**
 * Holds the four DAOs the preview screen works with. They are set once in the constructor and,
 * being public final, are read directly and never replaced.
 */
public final class PreviewViewModel extends AndroidViewModel {
    public final InvoiceDao invoiceDao;
    public final InvoiceItemDao invoiceItemDao;
    public final InvoiceImageDao invoiceImageDao;
    public final InvoiceCacheDao cacheInvoiceDao;

    public PreviewViewModel(Application application, InvoiceDao invoiceDao, InvoiceItemDao invoiceItemDao, InvoiceImageDao invoiceImageDao, InvoiceCacheDao cacheInvoiceDao) {
        super(application);
        // Each DAO is passed to t3_2.o with its own name before any field is assigned.
        t3_2.o(invoiceDao, "invoiceDao");
        t3_2.o(invoiceItemDao, "invoiceItemDao");
        t3_2.o(invoiceImageDao, "invoiceImageDao");
        t3_2.o(cacheInvoiceDao, "cacheInvoiceDao");
        this.invoiceDao = invoiceDao;
        this.invoiceItemDao = invoiceItemDao;
        this.invoiceImageDao = invoiceImageDao;
        this.cacheInvoiceDao = cacheInvoiceDao;
    }
}
