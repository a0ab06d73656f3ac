/*
 * Keeps the InvoiceDao passed in at construction for the invoice search screen, along with the
 * Application that AndroidViewModel stores.
 */
package receipts.scanner.receiptscanner.ui.saved.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cache.dao.InvoiceDao;

public final class InvoiceSearchViewModel extends AndroidViewModel {

    public final InvoiceDao invoiceDao;

    public InvoiceSearchViewModel(Application application, InvoiceDao invoiceDao) {
        super(application);
        this.invoiceDao = invoiceDao;
    }

}
