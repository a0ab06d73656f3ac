package lambdas;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity;

/** Keyboard listener of a screen (14: saved invoices, whose search field loses focus when the keyboard closes). */
public final class KeyboardListener implements KeyboardVisibilityEventListener {
    private final SavedInvoiceActivity activity;

    public KeyboardListener(int index, SavedInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        SavedInvoiceActivity.hideFocusOnKeyboardClose(activity, isOpen);
    }
}
