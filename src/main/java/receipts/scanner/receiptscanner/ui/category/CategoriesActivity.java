package receipts.scanner.receiptscanner.ui.category;

import kotlinx.coroutines.Job;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchTextWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.fk0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import helpers.ActivityHelpers;

import kotlin.Unit;

import receipts.scanner.receiptscanner.databinding.ActivityCategoriesBinding;
import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding;

import app.category.listeners.ActivityBoundCallback;
import app.category.listeners.CategoriesAdapter;
import app.category.listeners.CategoriesBindingInflater;
import app.category.listeners.ClickHandler;
import app.category.listeners.CustomSwatchClickListener;
import app.category.listeners.FinishActionRunner;
import app.category.listeners.LoadCategories;
import app.category.listeners.SaveCategoryClickListener;
import app.category.listeners.ToolbarClickListener;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.receiptscanner.MainApp;
import receipts.scanner.receiptscanner.R;

import app.items.OnItemLongClickListener;
import app.items.OnItemClickListener;

import app.resources.ResourceHelper;

import tasks.RatingBarUpdater;

import coroutines.CoroutineContexts;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import analytics.AnalyticsLogger;

import views.RecyclerViewHelper;

import backpress.BackPressHelper;

import lambdas.ActivityCallback;
import androidx.viewbinding.ViewBindings;

/**
 * Category picker. It returns the chosen category to the caller as a result and lets the user add
 * or edit categories through a dialog.
 */
public final class CategoriesActivity extends Hilt_CategoriesActivity<ActivityCategoriesBinding, CategoriesViewModel, CategoriesAdapter> implements OnItemClickListener, OnItemLongClickListener {
    public static final int $stable = 0;

    public CategoriesActivity() {
        super(CategoriesBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity handles both plain clicks and long clicks on a row.
        getAdapter().clickListener = this;
        getAdapter().longClickListener = this;
        getBinding().rvCategory.setAdapter(getAdapter());
        // One listener class serves both toolbar buttons; the second argument tells them apart.
        getBinding().btnBack.setOnClickListener(new ToolbarClickListener(this, 1));
        getBinding().btnAdd.setOnClickListener(new ToolbarClickListener(this, 0));
        TextView textView = getBinding().etSearch;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.etSearch");
        textView.addTextChangedListener(new SearchTextWatcher(this, 2));
        RecyclerView recyclerView = getBinding().rvCategory;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCategory");
        RecyclerViewHelper.attach(recyclerView, new ActivityBoundCallback(this, 0));
        BackPressHelper.addCallback(this, new ActivityCallback(8, this));
        loadCategories();
        int sessionCount = MainApp.sessionCount;
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.log("action", "opened", AnalyticsProvider.getAnalytics(), "select_category_screen");
    }

    @Override
    public final void onItemClick(int position, Object data) {
        // The cast assumes the adapter passes InvoiceCategory items; any other type throws
        // ClassCastException.
        InvoiceCategory invoiceCategory = (InvoiceCategory) data;
        Intrinsics.checkNotNullParameter(invoiceCategory, "item");
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("action", "category selected!");
        analytics.logEvent("select_category_screen", bundle);
        Intent intent = new Intent();
        intent.putExtra("key_category", invoiceCategory);
        setResult(-1, intent);
        finish();
    }

    /**
     * Builds the add/edit dialog. A null category means adding. A non-null category prefills the
     * title, the icon selection and the name for editing.
     */
    public final void onAddClicked(InvoiceCategory invoiceCategory) {
        // Each required view is looked up in turn. i holds the ID being looked up, or it is set in
        // the matching else branch, so the exception at the end names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.add_category_dialog, null, false);
        int i = R.id.btnAddCategory;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnAddCategory);
        if (appCompatButton != null) {
            i = R.id.btnCancel;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
            if (appCompatButton2 != null) {
                i = R.id.etName;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.etName);
                if (textInputLayout != null) {
                    i = R.id.ivCustom1;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom1);
                    if (imageView != null) {
                        i = R.id.ivCustom10;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom10);
                        if (imageView2 != null) {
                            i = R.id.ivCustom2;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom2);
                            if (imageView3 != null) {
                                i = R.id.ivCustom3;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom3);
                                if (imageView4 != null) {
                                    i = R.id.ivCustom4;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom4);
                                    if (imageView5 != null) {
                                        i = R.id.ivCustom5;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom5);
                                        if (imageView6 != null) {
                                            i = R.id.ivCustom6;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom6);
                                            if (imageView7 != null) {
                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom7);
                                                if (imageView8 != null) {
                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom8);
                                                    if (imageView9 != null) {
                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCustom9);
                                                        if (imageView10 != null) {
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                            if (textView != null) {
                                                                // The root is cast to FrameLayout, so the dialog
                                                                // layout must have a FrameLayout root or this
                                                                // throws.
                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                ActivityAddCategoryBinding addCategoryDialogBinding = new ActivityAddCategoryBinding(frameLayout, appCompatButton, appCompatButton2, textInputLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, textView);
                                                                fk0 builder = new fk0(this);
                                                                builder.m(frameLayout);
                                                                AlertDialog dialog = builder.p();
                                                                Window window = dialog.getWindow();
                                                                if (window != null) {
                                                                    // Color 0 is fully transparent, so the window draws
                                                                    // no background of its own behind the layout.
                                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                                }
                                                                appCompatButton.setOnClickListener(new SaveCategoryClickListener(addCategoryDialogBinding, this, invoiceCategory, dialog));
                                                                appCompatButton2.setOnClickListener(new ClickHandler(0, addCategoryDialogBinding, dialog));
                                                                // The swatch numbers do not follow the view names.
                                                                // ivCustom1 gets 2, ivCustom2 to ivCustom8 get 3 to
                                                                // 9, ivCustom9 gets 0 and ivCustom10 gets 1. Keep
                                                                // this mapping in step with the listener.
                                                                imageView.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 2));
                                                                imageView3.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 3));
                                                                imageView4.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 4));
                                                                imageView5.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 5));
                                                                imageView6.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 6));
                                                                imageView7.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 7));
                                                                imageView8.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 8));
                                                                imageView9.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 9));
                                                                imageView10.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 0));
                                                                imageView2.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 1));
                                                                // unit records whether the name was prefilled. It
                                                                // stays null when adding, or when the input layout
                                                                // has no EditText.
                                                                Unit unit;
                                                                if (invoiceCategory != null) {
                                                                    textView.setText(R.string.edit_category);
                                                                    ResourceHelper resourceHelper = ActivityHelpers.getResourceHelper(this);
                                                                    String iconIdentifier = invoiceCategory.getIconIdentifier();
                                                                    Intrinsics.checkNotNull(iconIdentifier);
                                                                    int resourceId = resourceHelper.getResourceId(iconIdentifier);
                                                                    // Swatch ivCustomN is selected when the stored icon
                                                                    // resolves to ic_custom_N. If the icon matches none
                                                                    // of them, no swatch is selected here.
                                                                    imageView.setSelected(R.drawable.ic_custom_1 == resourceId);
                                                                    imageView3.setSelected(R.drawable.ic_custom_2 == resourceId);
                                                                    imageView4.setSelected(R.drawable.ic_custom_3 == resourceId);
                                                                    imageView5.setSelected(R.drawable.ic_custom_4 == resourceId);
                                                                    imageView6.setSelected(R.drawable.ic_custom_5 == resourceId);
                                                                    imageView7.setSelected(R.drawable.ic_custom_6 == resourceId);
                                                                    imageView8.setSelected(R.drawable.ic_custom_7 == resourceId);
                                                                    imageView9.setSelected(R.drawable.ic_custom_8 == resourceId);
                                                                    imageView10.setSelected(R.drawable.ic_custom_9 == resourceId);
                                                                    imageView2.setSelected(R.drawable.ic_custom_10 == resourceId);
                                                                    EditText editText = textInputLayout.getEditText();
                                                                    if (editText != null) {
                                                                        editText.setText(invoiceCategory.getName());
                                                                        unit = Unit.INSTANCE;
                                                                    } else {
                                                                        unit = null;
                                                                    }
                                                                } else {
                                                                    unit = null;
                                                                }
                                                                // Nothing was prefilled, so the first icon is preselected
                                                                if (unit == null) {
                                                                    imageView.setSelected(true);
                                                                }
                                                                // Posted with a 300 ms delay through the name field,
                                                                // so it runs on the main thread after this method
                                                                // has returned.
                                                                textInputLayout.postDelayed(new RatingBarUpdater(5, addCategoryDialogBinding), 300L);
                                                                return;
                                                            }
                                                            i = R.id.tvTitle;
                                                        } else {
                                                            i = R.id.ivCustom9;
                                                        }
                                                    } else {
                                                        i = R.id.ivCustom8;
                                                    }
                                                } else {
                                                    i = R.id.ivCustom7;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the missing
        // view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call starts a new load and returns its job.
     */
    public final Job loadCategories() {
        return CoroutineContexts.launch(com.bumptech.glide.f_2.u(this), null, new LoadCategories(this), 3);
    }

    @Override
    public final void handleOnBackPressed() {
        int sessionCount = MainApp.sessionCount;
        AdHelperKt.showAd(this, new FinishActionRunner(0, this), 4);
    }
}
