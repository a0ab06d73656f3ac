/*
 * Screen for entering a receipt by hand. It keeps an InvoiceDraft obtained lazily and registers
 * six activity-result launchers whose results all go to ManualCreateCallback, told apart by an
 * index. onCreate wires seven views to ManualCreateClickListener, installs a back-press callback
 * and starts LoadInvoiceCoroutine in the lifecycle scope. For non-purchasers with the remote flag
 * on, it places a native ad at the top or bottom. addImageView adds one thumbnail row per image,
 * and pickImageFromGallery opens the photo picker while the draft holds fewer than two images.
 * State such as the draft, the permission flag and photoFile sits in public fields, and the
 * listener and callback classes receive this activity.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ExtrasSupplier;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import backpress.BackPressHelper;

import app.di.BillingUtils;

import kotlin.collections.CollectionsKt;

import config.AdConfig;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.databinding.ActivityManualCreateBinding;
import receipts.scanner.receiptscanner.databinding.SmallImageItemBinding;

import app.invoice.InvoiceDraft;

import java.io.File;
import java.util.List;

import kotlin.Lazy;

import app.category.listeners.CategoryItemClickListener;
import app.category.listeners.FinishActionRunner;

import invoice.manual.callbacks.LoadInvoiceCoroutine;
import invoice.manual.callbacks.ManualCreateBindingFactory;
import invoice.manual.callbacks.ManualCreateCallback;
import invoice.manual.callbacks.ManualCreateClickListener;

import helpers.ActivityHelpers;

import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.receiptscanner.R;

import helpers.AdBannerLoader;
import analytics.AnalyticsLogger;

public final class ManualCreateActivity extends Hilt_ManualCreateActivity<ActivityManualCreateBinding, ManualCreateViewModel> {
    public boolean hasPendingPermission;
    public File photoFile;
    public final List<String> requiredPermissions;
    public final Lazy draftLazy;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher categoryLauncher;
    public final ActivityResultLauncher currencyLauncher;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher takePictureLauncher;
    public final ActivityResultLauncher itemsLauncher;

    public ManualCreateActivity() {
        super(ManualCreateBindingFactory.INSTANCE);
        // Below API 29 (Android 10), writing to shared storage also needs WRITE_EXTERNAL_STORAGE.
        // Older devices therefore request two permissions and newer ones only the camera.
        this.requiredPermissions = CollectionsKt.listOf(Build.VERSION.SDK_INT < 29 ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"});

        // The draft is built on the first getDraft call and reused afterwards. Kotlin's default
        // lazy synchronizes that first computation.
        this.draftLazy = LazyKt.lazy(new ExtrasSupplier(3, this));

        // All launchers are registered in the constructor, before the activity reaches STARTED, as
        // the Activity Result API requires. Each gets the same callback class with its own index,
        // 0 to 5, and the back-press callback continues the numbering with 6.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ManualCreateCallback(this, 0));
        this.permissionLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ManualCreateCallback(this, 1));
        this.categoryLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ManualCreateCallback(this, 2));
        this.currencyLauncher = registerForActivityResult3;
        ActivityResultLauncher registerForActivityResult4 = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ManualCreateCallback(this, 3));
        this.pickImageLauncher = registerForActivityResult4;
        // TakePicture returns only whether the capture succeeded. The picture itself is written to
        // the Uri passed at launch, not returned in the result.
        ActivityResultLauncher registerForActivityResult5 = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new ManualCreateCallback(this, 4));
        this.takePictureLauncher = registerForActivityResult5;
        ActivityResultLauncher registerForActivityResult6 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ManualCreateCallback(this, 5));
        this.itemsLauncher = registerForActivityResult6;
    }

    /**
     * Unchecked cast from the raw Lazy; the first call runs the ExtrasSupplier.
     */
    public final InvoiceDraft getDraft() {
        return (InvoiceDraft) this.draftLazy.getValue();
    }

    /**
     * Builds one thumbnail row per image. id tracks the last looked-up view ID, so a failure names
     * the exact missing view.
     */
    public final void addImageView(final InvoiceImage invoiceImage) {
        // Inflated with no parent and attachToRoot false, so nothing is attached until addView at
        // the end. With a null parent, the XML root's layout params are not applied.
        View root = getLayoutInflater().inflate(R.layout.small_image_item, null, false);
        int id = R.id.btnRemove;
        ImageButton btnRemove = (ImageButton) ViewBindings.findChildViewById(root, id);
        // Each lookup runs only if the previous view was found. If btnRemove and ivThumbnail exist
        // but tvName does not, control leaves the nest with id equal to R.id.tvName, and the
        // exception names that view.
        if (btnRemove != null) {
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivThumbnail != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvName != null) {
                    // Assumes small_image_item's root is a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    SmallImageItemBinding itemBinding = new SmallImageItemBinding(layout, btnRemove, ivThumbnail, tvName);
                    Glide.with(ivThumbnail).load(invoiceImage.getImagePath()).into(ivThumbnail);
                    String imagePath = invoiceImage.getImagePath();
                    // A null path leaves the label empty. Otherwise only the last path segment is
                    // shown, so "/data/x/receipt.jpg" displays "receipt.jpg".
                    tvName.setText(imagePath != null ? new File(imagePath).getName() : null);
                    // The remove listener receives this row's binding and the image it shows, so
                    // it can act on that row alone.
                    btnRemove.setOnClickListener(new CategoryItemClickListener(this, itemBinding, invoiceImage, 1));
                    getBinding().layoutImages.addView(layout);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void pickImageFromGallery() {
        try {
            // The size check runs before launching. Sizes 0 and 1 open the picker; a size of 2 or
            // more shows image_limit_reached instead.
            if (this.getDraft().images.size() < 2) {
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                this.pickImageLauncher.launch(request);
            } else {
                String message = getString(R.string.image_limit_reached);
                ActivityHelpers.showToast(this, message);
            }
        } catch (Exception ex) {
            Log.e("ManualCreateActivity", "pickImageFromGallery: ", ex);
            ActivityHelpers.showToast(this, R.string.no_activity_found);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().scrollView.setSmoothScrollingEnabled(true);

        // Seven views share one listener class, each with its own index from 0 to 6, so that class
        // dispatches every tap on this screen.
        getBinding().btnBack.setOnClickListener(new ManualCreateClickListener(this, 0));
        getBinding().tvCategory.setOnClickListener(new ManualCreateClickListener(this, 1));
        getBinding().tvDate.setOnClickListener(new ManualCreateClickListener(this, 2));
        getBinding().tvCurrency.setOnClickListener(new ManualCreateClickListener(this, 3));
        getBinding().btnAdd.setOnClickListener(new ManualCreateClickListener(this, 4));
        getBinding().tvPaymentMethod.setOnClickListener(new ManualCreateClickListener(this, 5));
        getBinding().btnCamera.setOnClickListener(new ManualCreateClickListener(this, 6));

        // Index 6 follows the launcher indices 0 to 5, so the same callback class also receives
        // back presses through BackPressHelper.
        BackPressHelper.addCallback(this, new ManualCreateCallback(this, 6));

        // Starts after the listeners are set, in the lifecycle scope, so loading is cancelled if
        // the activity is destroyed.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadInvoiceCoroutine(this), 3);

        if (!BillingUtils.getInAppPurchase(this).isPurchased()) {
            if (BillingUtils.getBillingClient().getBoolean("enable_new_receipt_native")) {
                FrameLayout adFrame;
                // Only the exact value "bottom" puts the ad in adContainer; any other value places
                // it in topAdFrame.
                if (Intrinsics.areEqual(AdConfig.getString(BillingUtils.getBillingClient(), "new_receipt_native_location"), "bottom")) {
                    adFrame = getBinding().adContainer;
                } else {
                    adFrame = getBinding().topAdFrame;
                }

                String adId = AdConfig.getString(BillingUtils.getBillingClient(), "new_receipt_native");
                String adStyle = AdConfig.getString(BillingUtils.getBillingClient(), "new_receipt_native_type");
                String adBtnColor = AdConfig.getString(BillingUtils.getBillingClient(), "new_receipt_native_btn_color");
                boolean makeNativeBtnRound = BillingUtils.getBillingClient().getBoolean("new_receipt_native_make_btn_round");
                AdBannerLoader.loadNativeAd(adFrame, adId, adStyle, adBtnColor, makeNativeBtnRound);
            }
        }

        // Runs on every open regardless of purchase state, separate from the native ad above.
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "manual_create_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        // Unlike the crop screen there is no in-progress guard: every back press shows an ad with
        // a FinishActionRunner follow-up.
        AdHelperKt.showAd(this, new FinishActionRunner(5, this), 4);
    }
}
