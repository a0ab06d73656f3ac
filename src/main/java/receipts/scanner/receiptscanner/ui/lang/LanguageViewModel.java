/*
 * An AndroidViewModel for the languages screen with no state; its constructor only rejects a null
 * application.
 */
package receipts.scanner.receiptscanner.ui.lang;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends AndroidViewModel {

    public LanguageViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
