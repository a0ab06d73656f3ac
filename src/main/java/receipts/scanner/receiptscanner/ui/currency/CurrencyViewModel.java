/*
 * Stateless view model that only fills the currency screen's view-model type; it keeps nothing
 * beyond the Application passed to AndroidViewModel.
 */
package receipts.scanner.receiptscanner.ui.currency;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewModel extends AndroidViewModel {

    public CurrencyViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
