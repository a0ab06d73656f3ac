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

/**
 * One listener class serves several controls, chosen by action: 0 back, 1 category, 2 date, 3
 * currency, 4 image picker, 5 items. Any other value, negative included, saves.
 */
public final class ManualCreateClickListener implements View.OnClickListener {
    public final int action;
    public final ManualCreateActivity activity;

    public ManualCreateClickListener(ManualCreateActivity manualCreateActivity, int i) {
        this.action = i;
        this.activity = manualCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ManualCreateActivity manualCreateActivity = this.activity;
        switch (i) {
            case 0:
                int backFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                manualCreateActivity.handleOnBackPressed();
                break;
            case 1:
                int categoryFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    // Launch failures show a toast instead of ending the activity.
                    Intent intent = new Intent(manualCreateActivity, (Class<?>) CategoriesActivity.class);
                    manualCreateActivity.requestPermissionLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            case 2:
                int dateFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // With only a context, the dialog opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(manualCreateActivity);
                datePickerDialog.setOnDateSetListener(new ManualDateSetListener(manualCreateActivity));
                datePickerDialog.show();
                break;
            case 3:
                int currencyFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    Intent intent = new Intent(manualCreateActivity, (Class<?>) CurrencyActivity.class);
                    manualCreateActivity.requestPermissionsLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            case 4:
                int imageFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // Inflated without a parent. The root is cast to ConstraintLayout below, so the
                // layout must keep that root type.
                View viewInflate = manualCreateActivity.getLayoutInflater().inflate(R.layout.dialog_image_picker, null, false);
                // missingId always holds the id being looked up, so the exception names the first
                // view that is absent.
                int missingId = R.id.btnCamera;
                View cameraView = ViewBindings.findChildViewById(viewInflate, R.id.btnCamera);
                if (cameraView != null) {
                    TextView textView = (TextView) cameraView;
                    missingId = R.id.btnPhoto;
                    View photoView = ViewBindings.findChildViewById(viewInflate, R.id.btnPhoto);
                    if (photoView != null) {
                        TextView photoTextView = (TextView) photoView;
                        missingId = R.id.divider;
                        if (ViewBindings.findChildViewById(viewInflate, R.id.divider) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(manualCreateActivity);
                            bottomSheetDialog.setContentView(constraintLayout);
                            bottomSheetDialog.show();
                            // Action 0 is the camera path and 1 the gallery path, matching
                            // BottomSheetClickListener.
                            textView.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, manualCreateActivity, 0));
                            photoTextView.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, manualCreateActivity, 1));
                            // Returning here is the only way to skip the throw below.
                            return;
                        }
                    }
                }
                // Reached only when a view of the dialog layout is missing
                Resources resources = viewInflate.getResources();
                String resourceName = resources.getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 5:
                int itemsFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                try {
                    Intent intent = new Intent(manualCreateActivity, (Class<?>) AddItemsActivity.class);
                    // The extra gets a fresh ArrayList of the draft items, not the draft's own
                    // list.
                    intent.putExtra("key_invoice_items", new ArrayList(manualCreateActivity.getDraft().items));
                    intent.putExtra("invoice_id", manualCreateActivity.getDraft().invoice.getId());
                    manualCreateActivity.cropResultLauncher.launch(intent);
                } catch (Exception e) {
                    ActivityHelpers.showToast(manualCreateActivity, R.string.no_activity_found);
                }
                break;
            default:
                int saveFlag = ManualCreateActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                // Reached for every action outside 0 to 5.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(manualCreateActivity), null, new SaveInvoiceJob(manualCreateActivity), 3);
                break;
        }
    }
}
