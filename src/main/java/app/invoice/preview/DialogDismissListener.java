package app.invoice.preview;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;
import receipts.scanner.receiptscanner.ui.main.MainActivity;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity;

/**
 * Shared click handler for cancel buttons. The type only selects which screen's static field is
 * read, and every branch dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AppCompatDialog dialog = this.dialog;
        switch (i) {
            // Type 0 is used by the invoice preview, type 1 reads MainActivity, and any other
            // value reads ReportPreviewActivity.
            case 0:
                int previewIndex = InvoicePreviewActivity.defaultIndex;
                dialog.dismiss();
                return;
            case 1:
                int mainFlag = MainActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            default:
                int reportIndex = ReportPreviewActivity.defaultIndex;
                dialog.dismiss();
                return;
        }
    }
}
