/*
 * Holds the invoice and category DAOs and returns Flows whose upstream work runs on Dispatchers.IO
 * through flowOn. Each flow wraps, in a FlowSaveCollector, a collector or query object that
 * receives this view model so it can reach the DAOs. getSavedCurrency reads the stored currency
 * from the prefs cache, with a fallback, through a Continuation-taking call.
 */
package receipts.scanner.receiptscanner.ui.saved;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceDao;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;

import com.blongho.country_data.Currency;
import com.blongho.country_data.World;

import continuation.FlowSaveCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import savedinvoices.CategoriesCollector;
import savedinvoices.CategoryInvoicesQuery;
import savedinvoices.InvoicesCollector;
import savedinvoices.SavedInvoiceCompanion;

import helpers.ActivityHelpers;

import app.prefs.PrefsCache;

@Keep
public final class SavedInvoiceViewModel extends AndroidViewModel {
    public static final SavedInvoiceCompanion Companion = new SavedInvoiceCompanion();
    private static final String TAG = "SavedInvoiceViewModel";
    public final InvoiceDao invoiceDao;
    public final CategoryDao categoryDao;

    public SavedInvoiceViewModel(
            Application app,
            InvoiceDao invoiceDao,
            CategoryDao categoryDao
    ) {
        super(app);
        this.invoiceDao = invoiceDao;
        this.categoryDao = categoryDao;
    }

    public final Object getSavedCurrency(Continuation<? super Currency> continuation) {
        // The fallback is the first entry of World.getAllCurrencies(), used when nothing is stored
        // under "key_currency"; get(0) throws if that list is empty.
        Currency defaultCurrency = World.getAllCurrencies().get(0);
        PrefsCache prefs = ActivityHelpers.prefsCache(getApplication());
        // Returns either the currency or the coroutine suspension marker, as Continuation-taking
        // functions do.
        return prefs.read("key_currency", defaultCurrency, Currency.class, continuation);
    }

    public final Flow getAllCategories() {
        CategoriesCollector collector = new CategoriesCollector(this);
        // flowOn moves only the upstream work to IO; a collector in a lifecycle scope still
        // receives values on its own dispatcher.
        return FlowKt.flowOn(new FlowSaveCollector(collector), Dispatchers.getIO());
    }

    public final Flow getAllInvoices() {
        InvoicesCollector collector = new InvoicesCollector(this);
        // Built the same way as the categories flow, with every invoice and no category filter.
        return FlowKt.flowOn(new FlowSaveCollector(collector), Dispatchers.getIO());
    }

    public final Flow getInvoices(long categoryId) {
        // The category id is captured in the query, so each call returns a separate flow for that
        // one category.
        CategoryInvoicesQuery query = new CategoryInvoicesQuery(this, categoryId);
        return FlowKt.flowOn(new FlowSaveCollector(query), Dispatchers.getIO());
    }
}
