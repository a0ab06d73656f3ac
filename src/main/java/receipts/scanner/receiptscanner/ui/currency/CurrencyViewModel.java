package receipts.scanner.receiptscanner.ui.currency;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

/**
 * Keeps no state or logic beyond the Application held by AndroidViewModel.
 */
public final class CurrencyViewModel extends AndroidViewModel {

    public CurrencyViewModel(Application application) {
        super(application);
        t3_2.o(application, "application");
    }
}
