package app.invoice.preview;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

/**
 * Shared click handler for cancel buttons. The type names the screen that uses it, and every
 * branch dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        switch (this.type) {
            // Type 0 is used by the invoice preview, type 1 by MainActivity, and any other
            // value by ReportPreviewActivity.
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
