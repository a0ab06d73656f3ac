/*
 * View model for the manual receipt screen. It holds five data-access objects, covering invoices,
 * invoice images, invoice items, categories and cached invoices, all supplied through the
 * constructor.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;

public final class ManualCreateViewModel extends AndroidViewModel {
    public final InvoiceDao invoiceDao;
    public final InvoiceImageDao invoiceImageDao;
    public final InvoiceItemDao invoiceItemDao;
    public final CategoryDao categoryDao;
    public final InvoiceCacheDao cacheInvoiceDao;

    /**
     * No argument is checked for null; each field keeps exactly what the caller passes, and the
     * fields are final, so they never change after construction.
     */
    public ManualCreateViewModel(Application application, InvoiceDao invoiceDao, InvoiceImageDao invoiceImageDao, InvoiceItemDao invoiceItemDao, CategoryDao categoryDao, InvoiceCacheDao cacheInvoiceDao) {
        super(application);
        this.invoiceDao = invoiceDao;
        this.invoiceImageDao = invoiceImageDao;
        this.invoiceItemDao = invoiceItemDao;
        this.categoryDao = categoryDao;
        this.cacheInvoiceDao = cacheInvoiceDao;
    }
}
