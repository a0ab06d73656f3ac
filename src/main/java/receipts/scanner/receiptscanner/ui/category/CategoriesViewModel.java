/*
 * Holds the category DAO and the invoice-cache DAO given to its constructor, and rejects null for
 * either. It has no logic of its own, so callers query the DAOs through its fields.
 */
package receipts.scanner.receiptscanner.ui.category;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;

public final class CategoriesViewModel extends AndroidViewModel {
    public final CategoryDao categoryDao;

    public final InvoiceCacheDao cacheInvoiceDao;

    public CategoriesViewModel(Application application, CategoryDao categoryDao, InvoiceCacheDao cacheInvoiceDao) {
        super(application);
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        Intrinsics.checkNotNullParameter(cacheInvoiceDao, "cacheInvoiceDao");
        this.categoryDao = categoryDao;
        this.cacheInvoiceDao = cacheInvoiceDao;
    }
}
