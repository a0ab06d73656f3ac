/*
 * Dispatches clicks on the manual invoice screen by an action code fixed at construction, giving
 * one class seven behaviours. Codes 0 to 5 go back, open categories, pick a date, open currencies,
 * show the image-source sheet and open item editing. Any other code launches SaveInvoiceJob in the
 * activity's lifecycle scope. Activity launches go through the activity's result launchers, and
 * any exception while building or launching shows a no_activity_found toast instead of
 * propagating.
 */
package invoice.manual.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import helpers.ActivityHelpers;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import coroutines.CoroutineContexts;
import androidx.viewbinding.ViewBindings;

public final class ManualCreateClickListener implements View.OnClickListener {
    /**
     * Values 0 through 5 select a specific action; every other value means save.
     */
    public final int action;
    public final ManualCreateActivity activity;

    public ManualCreateClickListener(ManualCreateActivity manualCreateActivity, int action) {
        this.action = action;
        this.activity = manualCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManualCreateActivity manualCreateActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                manualCreateActivity.handleOnBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    Intent intent = new Intent(manualCreateActivity, CategoriesActivity.class);
                    manualCreateActivity.categoryLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // Built with only a context, so the picker opens on the current date rather than
                // on the date already shown in tvDate.
                DatePickerDialog datePickerDialog = new DatePickerDialog(manualCreateActivity);
                datePickerDialog.setOnDateSetListener(new ManualDateSetListener(manualCreateActivity));
                datePickerDialog.show();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    Intent intent = new Intent(manualCreateActivity, CurrencyActivity.class);
                    manualCreateActivity.currencyLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // Each lookup sets missingId before it runs, so a failure reports exactly the
                // absent view, the same scheme ManualCreateBindingFactory uses.
                View dialogRoot = manualCreateActivity.getLayoutInflater().inflate(R.layout.dialog_image_picker, null, false);
                int missingId = R.id.btnCamera;
                View cameraView = ViewBindings.findChildViewById(dialogRoot, R.id.btnCamera);
                if (cameraView != null) {
                    TextView btnCamera = (TextView) cameraView;
                    missingId = R.id.btnPhoto;
                    View photoView = ViewBindings.findChildViewById(dialogRoot, R.id.btnPhoto);
                    if (photoView != null) {
                        TextView btnPhoto = (TextView) photoView;
                        missingId = R.id.divider;
                        if (ViewBindings.findChildViewById(dialogRoot, R.id.divider) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) dialogRoot;
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(manualCreateActivity);
                            bottomSheetDialog.setContentView(constraintLayout);
                            bottomSheetDialog.show();
                            // Listeners are attached after show; each BottomSheetClickListener
                            // gets the sheet so it can dismiss it, with 0 for the camera row and 1
                            // for the photo row.
                            btnCamera.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, manualCreateActivity, 0));
                            btnPhoto.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, manualCreateActivity, 1));
                            // return, not break, so the missing-view throw below is skipped on
                            // success.
                            return;
                        }
                    }
                }
                // Reached only when a view of the dialog layout is missing
                Resources resources = dialogRoot.getResources();
                String resourceName = resources.getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 5:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    Intent intent = new Intent(manualCreateActivity, AddItemsActivity.class);
                    // The draft's items are copied into a new ArrayList, which is Serializable and
                    // so can travel as an extra without sharing the draft's list; the invoice id
                    // goes along too.
                    intent.putExtra("key_invoice_items", new ArrayList(manualCreateActivity.getDraft().items));
                    intent.putExtra("invoice_id", manualCreateActivity.getDraft().invoice.getId());
                    manualCreateActivity.itemsLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // Saving runs as a coroutine in the activity's lifecycle scope rather than on the
                // click thread.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(manualCreateActivity), null, new SaveInvoiceJob(manualCreateActivity), 3);
                break;
        }
    }
}
