/*
 * An AndroidViewModel for the add-items screen that holds no state; its constructor only rejects a
 * null application.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual.items;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddItemViewModel extends AndroidViewModel {

    public AddItemViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
