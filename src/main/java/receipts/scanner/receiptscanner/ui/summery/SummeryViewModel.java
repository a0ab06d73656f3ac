/*
 * Keeps the InvoiceDao passed in at construction for the summary screen, along with the
 * Application that AndroidViewModel stores.
 */
package receipts.scanner.receiptscanner.ui.summery;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cache.dao.InvoiceDao;

public final class SummeryViewModel extends AndroidViewModel {

    public final InvoiceDao invoiceDao;

    public SummeryViewModel(Application application, InvoiceDao invoiceDao) {
        super(application);
        this.invoiceDao = invoiceDao;
    }

}
