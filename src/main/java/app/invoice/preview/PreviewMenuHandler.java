/*
 * Handles the toolbar menu of one InvoicePreviewActivity and the activity results passed to it.
 * Delete opens a yes/no confirmation dialog. Edit packs the loaded invoice, its images and its
 * items into an InvoiceDraft and starts ManualCreateActivity through the activity's result
 * launcher. When a result arrives with RESULT_OK, LoadInvoiceCoroutine is launched in the
 * activity's lifecycle scope.
 */
package app.invoice.preview;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;

import receipts.scanner.receiptscanner.databinding.DialogConfirmBinding;

import androidx.appcompat.app.AlertDialog;

import coroutines.CoroutineContexts;

import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;

import app.category.listeners.ClickHandler;

import helpers.ActivityHelpers;
import app.invoice.InvoiceDraft;

public final class PreviewMenuHandler implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final InvoicePreviewActivity activity;

    public PreviewMenuHandler(InvoicePreviewActivity invoicePreviewActivity) {
        this.activity = invoicePreviewActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object value) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
        InvoicePreviewActivity invoicePreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(invoicePreviewActivity, "this$0");
        // Any other result code, such as a cancel, does nothing, so the screen keeps what it
        // already shows.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // lifecycleScope cancels the coroutine when the activity is destroyed, so a reload
            // cannot outlive the screen.
            CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(invoicePreviewActivity), null, new LoadInvoiceCoroutine(invoicePreviewActivity, null), 3);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AlertDialog.Builder builder;
        InvoicePreviewActivity invoicePreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(invoicePreviewActivity, "this$0");
        if (menuItem.getItemId() == R.id.action_delete) {
            DialogConfirmBinding confirmBinding = DialogConfirmBinding.inflate(invoicePreviewActivity.getLayoutInflater());
            builder = new AlertDialog.Builder(invoicePreviewActivity);
            builder.setView(confirmBinding.root);
            // show() both creates and displays the dialog, so the window and the buttons are set
            // up after the dialog is already on screen.
            AlertDialog dialog = builder.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible, without the default dialog frame behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            AppCompatButton confirmButton = confirmBinding.confirmButton;
            confirmButton.setText(R.string.yes);
            AppCompatButton cancelButton = confirmBinding.cancelButton;
            cancelButton.setText(R.string.no);
            confirmBinding.message.setText(R.string.do_you_really_want_to_delete);
            confirmButton.setOnClickListener(new ClickHandler(dialog, invoicePreviewActivity, 4));
            // DialogDismissListener type 0 only dismisses the dialog and leaves the invoice
            // untouched.
            cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        } else if (menuItem.getItemId() == R.id.action_edit) {
            try {
                InvoiceWithItemsCategoryImages invoiceWithItemsCategoryImages = invoicePreviewActivity.invoiceData;
                // Edit does nothing until invoiceData has been loaded; while it is null, the menu
                // click is consumed without any feedback.
                if (invoiceWithItemsCategoryImages != null) {
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "request edit receipt");
                    analytics.logEvent("receipt_view_screen", bundle);
                    InvoiceDraft invoiceDraft = new InvoiceDraft(invoiceWithItemsCategoryImages.getInvoice(), invoiceWithItemsCategoryImages.getImages(), invoiceWithItemsCategoryImages.getItems());
                    Intent intent = new Intent(invoicePreviewActivity, ManualCreateActivity.class);
                    intent.putExtra("key_invoice", invoiceDraft);
                    invoicePreviewActivity.getActivityResultLauncher().launch(intent);
                }
            } catch (Exception unused) {
                ActivityHelpers.showToast(invoicePreviewActivity, R.string.no_activity_found);
            }
        }
        // Returning true for every item, including ids that match neither branch, marks the click
        // as handled.
        return true;
    }
}
