/*
 * Handles the two rows of the image-source bottom sheet that ManualCreateActivity shows, choosing
 * behaviour by the action code fixed at construction. Both paths dismiss the sheet first. Action 0
 * hands off to ManualCreatePermissionCoroutine in the activity's lifecycle scope. Any other value
 * marks a pending permission and then either requests missing permissions through
 * permissionLauncher, below API 29, or opens the gallery.
 */
package invoice.manual.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helpers.ActivityHelpers;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import coroutines.CoroutineContexts;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 is passed for the camera row and 1 for the photo row; every value other than 0 takes the
     * gallery path.
     */
    public final int action;
    public final BottomSheetDialog bottomSheet;
    public final ManualCreateActivity activity;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, ManualCreateActivity manualCreateActivity, int action) {
        this.action = action;
        this.bottomSheet = bottomSheetDialog;
        this.activity = manualCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManualCreateActivity manualCreateActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                bottomSheetDialog.dismiss();
                // The permission check for the camera path happens inside the coroutine, not here.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(manualCreateActivity), null, new ManualCreatePermissionCoroutine(manualCreateActivity, null), 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
                Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
                bottomSheetDialog.dismiss();
                // Set true before any request on this path; ManualCreatePermissionCoroutine sets
                // the same flag back to false on the camera path.
                manualCreateActivity.hasPendingPermission = true;
                // Below API 29 the required permissions are requested before picking
                if (Build.VERSION.SDK_INT < 29) {
                    List<String> list = manualCreateActivity.requiredPermissions;
                    if (!ActivityHelpers.hasPermissions(manualCreateActivity, list)) {
                        Object[] array = list.toArray(new String[0]);
                        manualCreateActivity.permissionLauncher.launch(array);
                        // Returns without picking; the gallery opens directly only when
                        // permissions are already held or the device runs API 29 or above.
                        break;
                    }
                }
                manualCreateActivity.pickImageFromGallery();
                break;
        }
    }
}
