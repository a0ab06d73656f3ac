package receipts.scanner.receiptscanner.ui.invoice.manual.items;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

/**
 * View model for the add-items screen; it keeps no state beyond what AndroidViewModel holds.
 */
public final class AddItemViewModel extends AndroidViewModel {

    public AddItemViewModel(Application application) {
        super(application);
        t3_2.o(application, "application");
    }
}
