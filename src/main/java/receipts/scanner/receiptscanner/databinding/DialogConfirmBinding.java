/*
 * Gives typed access to the views of the dialog_confirm layout. inflate finds three views by id,
 * and the constructor stores each of them under two field names, so older and newer call sites
 * both compile against one binding.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout dialog_confirm. */
public final class DialogConfirmBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton btnYes;
    public final AppCompatButton confirmButton;
    public final AppCompatButton btnNo;
    public final AppCompatButton cancelButton;
    public final TextView tvMessage;
    public final TextView message;

    public DialogConfirmBinding(FrameLayout root, AppCompatButton btnYes, AppCompatButton btnNo,
            TextView tvMessage) {
        this.root = root;
        // Chained assignment makes both names point to the same button object, so a listener set
        // through confirmButton is the one btnYes carries.
        this.btnYes = this.confirmButton = btnYes;
        this.btnNo = this.cancelButton = btnNo;
        this.tvMessage = this.message = tvMessage;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_confirm, null, false);
        // The ids must be passed in constructor order: yes button, then no button, then message;
        // swapping the two buttons would still compile.
        return new DialogConfirmBinding((FrameLayout) root, root.requireViewById(R.id.btnYes),
                root.requireViewById(R.id.btnNo), root.requireViewById(R.id.tvMessage));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
