package receipts.scanner.receiptscanner.ui.lang;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

/**
 * View model for the languages screen; it keeps no state of its own.
 */
public final class LanguageViewModel extends AndroidViewModel {

    public LanguageViewModel(Application application) {
        super(application);
        t3_2.o(application, "application");
    }
}
