package receipts.scanner.receiptscanner.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.t3_2;

import app.cache.dao.CategoryDao;
import app.di.BillingUtils;
import billing.InAppPurchase;
import billing.QueryProductsJobKt;
import coroutines.CoroutineContexts;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Holds the category DAO in a ViewModel, so it outlives configuration changes of the screen.
 */
public final class MainViewModel extends AndroidViewModel {

    public final CategoryDao categoryDao;

    public MainViewModel(Application application, CategoryDao categoryDao) {
        super(application);
        t3_2.o(categoryDao, "categoryDao");
        this.categoryDao = categoryDao;
    }

    /** Loads the subscription offers shown on the premium screen, if billing is connected and they are not loaded yet. */
    public final void querySkuDetails() {
        InAppPurchase purchase = BillingUtils.getInAppPurchase(getApplication());
        if (purchase.products.isEmpty() && purchase.billingClient.isReady()) {
            CoroutineContexts.launch(ViewModelKt.getViewModelScope(this), null,
                    (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> QueryProductsJobKt.queryProducts(purchase, continuation), 3);
        }
    }

    /** Called when the exit sheet is shown; the home screen keeps no state about it. */
    public final void onExitSheetShown() {
    }
}
