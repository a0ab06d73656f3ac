/*
 * Holds the invoice, report and cached-invoice DAOs passed to its constructor; it adds no logic,
 * so the screen reaches the data through these public fields.
 */
package receipts.scanner.receiptscanner.ui.reports.selection;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.ReportDao;

public final class InvoiceSelectionViewModel extends AndroidViewModel {

    public final InvoiceDao invoiceDao;
    public final ReportDao reportDao;
    public final InvoiceCacheDao cacheInvoiceDao;

    public InvoiceSelectionViewModel(
            Application app,
            InvoiceDao invoiceDao,
            ReportDao reportDao,
            InvoiceCacheDao cacheInvoiceDao
    ) {
        super(app);

        this.invoiceDao = invoiceDao;
        this.reportDao = reportDao;
        this.cacheInvoiceDao = cacheInvoiceDao;
    }
}
