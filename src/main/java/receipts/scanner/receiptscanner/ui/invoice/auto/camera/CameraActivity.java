/*
 * Back-camera capture screen that asks for camera access when needed. Both result launchers are
 * registered in the constructor, which the Activity Result API requires before the activity
 * starts. Each onStart hides the permission layout and calls startCamera. startCamera either asks
 * CameraX for its provider and enables capture, requests the permissions, or sends the user to app
 * settings. onCreate wires the back and add-image clicks, loads an optional banner, calls
 * AdHelperKt.showAd and logs a "camera_screen" open event.
 */
package receipts.scanner.receiptscanner.ui.invoice.auto.camera;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.category.listeners.FinishActionRunner;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.SwitchRunnable;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.camera2.CameraActivityBindingFactory;
import app.camera2.ClickHandler;
import app.camera2.HiltCameraActivityBase;
import app.camera2.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import config.AdConfig;

import receipts.scanner.receiptscanner.databinding.ActivityCameraBinding;

import app.di.BillingUtils;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import analytics.AnalyticsLogger;

import java.util.List;

import receipts.scanner.receiptscanner.R;

import tasks.PostedTask;

import helpers.ActivityHelpers;

import app.support.Extensions;

public final class CameraActivity extends HiltCameraActivityBase<ActivityCameraBinding> {
    /**
     * Below API 29 storage write access is also needed, so on API 28 the list is CAMERA plus
     * WRITE_EXTERNAL_STORAGE, while on API 29 or later it is CAMERA alone. CAMERA is always first,
     * which the rationale check in startCamera relies on.
     */
    public final List requiredPermissions = CollectionsKt.listOf(Build.VERSION.SDK_INT < 29 ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"});
    public final CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
    public final ImageCapture captureUseCase = new ImageCapture.Builder().build();
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher secondPermissionLauncher;

    public CameraActivity() {
        super(CameraActivityBindingFactory.instance, 0);
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…)\n            }\n        }");
        this.permissionLauncher = launcher;
        // This launcher uses the PickVisualMedia contract, so it opens the system media picker;
        // its result goes to ResultHandler with index 1.
        ActivityResultLauncher secondLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(secondLauncher, "registerForActivityResul…}\n            }\n        }");
        this.secondPermissionLauncher = secondLauncher;
    }

    public static final /* synthetic */ ActivityCameraBinding getBindingFor(CameraActivity cameraActivity) {
        return (ActivityCameraBinding) cameraActivity.getBinding();
    }

    public final void startCamera() {
        List list = this.requiredPermissions;
        if (ActivityHelpers.hasPermissions(this, list)) {
            try {
                ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
                // The listener runs on the main executor once the provider future completes, so
                // camera binding happens later; the capture button is enabled here before that.
                providerFuture.addListener(new SwitchRunnable(29, providerFuture, this), ContextCompat.getMainExecutor(this));
                getBinding().btnCapture.setEnabled(true);
                return;
            } catch (Exception e) {
                Log.e("CameraActivity", "startCamera: ", e);
                String message = getString(R.string.failed_to_open_camera);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.failed_to_open_camera)");
                ActivityHelpers.showToast(this, message);
                return;
            }
        }
        // Only the first entry, CAMERA, is checked for a rationale. On a first request, or after a
        // denial with don't-ask-again, that check is false and the system dialog is launched.
        // After a plain earlier denial it is true, and the user is sent to app settings instead.
        if (ActivityHelpers.hasPermissions(this, list) || !shouldShowRequestPermissionRationale((String) list.get(0))) {
            this.permissionLauncher.launch(list.toArray(new String[0]));
            return;
        }
        ActivityHelpers.showToast(this, R.string.camera_permission_msg);
        String packageName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        ActivityHelpers.openAppSettings(this, packageName);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().btnBack.setOnClickListener(new ClickHandler(this, 1));
        getBinding().btnAddImage.setOnClickListener(new ClickHandler(this, 0));
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.getBillingClient().getBoolean("enable_camera_banner")) {
            String bannerAdId = AdConfig.getString(BillingUtils.getBillingClient(), "camera_banner");
            View adContainer = getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
            // Unlike the invoice options banner, the last PostedTask argument is fixed to false
            // here.
            adContainer.post(new PostedTask(3, adContainer, bannerAdId, false));
        }
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "camera_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelperKt.showAd(this, new FinishActionRunner(3, this), 4);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LinearLayout layPermission = getBinding().layPermission;
        Intrinsics.checkNotNullExpressionValue(layPermission, "binding.layPermission");
        // onStart runs on every return to the foreground, including after the permission dialog or
        // settings. So permissions are rechecked each time, with the permission layout hidden
        // first.
        Extensions.hide(layPermission);
        startCamera();
    }
}
