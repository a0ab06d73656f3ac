/*
 * Screen that lists invoice categories and returns the chosen one to its caller. onCreate links
 * the adapter to this activity's click handlers. It also wires the toolbar, search field, list
 * helper and back handling, and starts loadCategories. A tapped row ends the activity with that
 * category as its result. onAddClicked opens a dialog that adds a new category or edits an
 * existing one, preselecting its icon. Saving and cancelling are done by listeners that receive
 * the dialog's binding and the dialog itself. Back presses go through an ad before the
 * FinishActionRunner.
 */
package receipts.scanner.receiptscanner.ui.category;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.graphics.Color;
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
import receipts.scanner.receiptscanner.R;

import app.items.OnItemLongClickListener;
import app.items.OnItemClickListener;

import app.resources.ResourceHelper;

import tasks.DelayedUiTask;

import coroutines.CoroutineContexts;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import analytics.AnalyticsLogger;

import views.RecyclerViewHelper;

import backpress.BackPressHelper;

import lambdas.ActivityCallback;
import androidx.viewbinding.ViewBindings;

public final class CategoriesActivity extends Hilt_CategoriesActivity<ActivityCategoriesBinding, CategoriesViewModel, CategoriesAdapter> implements OnItemClickListener, OnItemLongClickListener {
    /**
     * CategoriesBindingInflater.INSTANCE is passed through Hilt_CategoriesActivity to
     * BaseActivity3's constructor as its Transform.
     */
    public CategoriesActivity() {
        super(CategoriesBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The binding and adapter are only used after the superclass's onCreate has run.
        super.onCreate(savedInstanceState);
        // Both listeners are set before the adapter is attached to rvCategory, so clicks on the
        // first bound rows already reach this activity.
        getAdapter().clickListener = this;
        getAdapter().longClickListener = this;
        getBinding().rvCategory.setAdapter(getAdapter());
        // The back and add buttons share ToolbarClickListener and differ only in the int passed, 1
        // for back and 0 for add.
        getBinding().btnBack.setOnClickListener(new ToolbarClickListener(this, 1));
        getBinding().btnAdd.setOnClickListener(new ToolbarClickListener(this, 0));
        TextView etSearch = getBinding().etSearch;
        Intrinsics.checkNotNullExpressionValue(etSearch, "binding.etSearch");
        // SearchTextWatcher receives this activity, so each edit in etSearch is reported to it.
        etSearch.addTextChangedListener(new SearchTextWatcher(this, 2));
        RecyclerView recyclerView = getBinding().rvCategory;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCategory");
        RecyclerViewHelper.attach(recyclerView, new ActivityBoundCallback(this, 0));
        // Back presses reach handleOnBackPressed through this registered callback.
        BackPressHelper.addCallback(this, new ActivityCallback(8, this));
        // The first load starts on every onCreate. The returned Job is not kept.
        loadCategories();
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "opened", AnalyticsProvider.getAnalytics(), "select_category_screen");
    }

    @Override
    public final void onItemClick(int position, Object data) {
        // The cast is unchecked. An item that is not an InvoiceCategory throws ClassCastException,
        // and null fails checkNotNullParameter.
        InvoiceCategory invoiceCategory = (InvoiceCategory) data;
        Intrinsics.checkNotNullParameter(invoiceCategory, "item");
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("action", "category selected!");
        analytics.logEvent("select_category_screen", bundle);
        // The caller receives RESULT_OK with the category under "key_category". Any other way of
        // leaving this screen goes through the back handling.
        Intent intent = new Intent();
        intent.putExtra("key_category", invoiceCategory);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A null invoiceCategory opens an empty add dialog. A non-null one opens the edit title with
     * its name and icon filled in, and is passed on to SaveCategoryClickListener. The layout is
     * inflated with no parent, and all fourteen child views must exist.
     */
    public final void onAddClicked(InvoiceCategory invoiceCategory) {
        // Each required view is looked up in turn. id holds the ID being looked up, or it is set in
        // the matching else branch, so the exception at the end names the first missing view.
        View root = getLayoutInflater().inflate(R.layout.add_category_dialog, null, false);
        int id = R.id.btnAddCategory;
        AppCompatButton btnAddCategory = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnAddCategory);
        if (btnAddCategory != null) {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnCancel);
            if (btnCancel != null) {
                id = R.id.etName;
                TextInputLayout etName = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.etName);
                if (etName != null) {
                    id = R.id.ivCustom1;
                    ImageView ivCustom1 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom1);
                    if (ivCustom1 != null) {
                        id = R.id.ivCustom10;
                        ImageView ivCustom10 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom10);
                        if (ivCustom10 != null) {
                            id = R.id.ivCustom2;
                            ImageView ivCustom2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom2);
                            if (ivCustom2 != null) {
                                id = R.id.ivCustom3;
                                ImageView ivCustom3 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom3);
                                if (ivCustom3 != null) {
                                    id = R.id.ivCustom4;
                                    ImageView ivCustom4 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom4);
                                    if (ivCustom4 != null) {
                                        id = R.id.ivCustom5;
                                        ImageView ivCustom5 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom5);
                                        if (ivCustom5 != null) {
                                            id = R.id.ivCustom6;
                                            ImageView ivCustom6 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom6);
                                            if (ivCustom6 != null) {
                                                ImageView ivCustom7 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom7);
                                                if (ivCustom7 != null) {
                                                    ImageView ivCustom8 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom8);
                                                    if (ivCustom8 != null) {
                                                        ImageView ivCustom9 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustom9);
                                                        if (ivCustom9 != null) {
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                // The layout's root must be a FrameLayout, or this
                                                                // cast throws ClassCastException.
                                                                FrameLayout rootLayout = (FrameLayout) root;
                                                                ActivityAddCategoryBinding addCategoryDialogBinding = new ActivityAddCategoryBinding(rootLayout, btnAddCategory, btnCancel, etName, ivCustom1, ivCustom10, ivCustom2, ivCustom3, ivCustom4, ivCustom5, ivCustom6, ivCustom7, ivCustom8, ivCustom9, tvTitle);
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                                builder.setView(rootLayout);
                                                                // show() displays the dialog at once. The listeners
                                                                // below are attached in the same call on the UI
                                                                // thread, before any click can be handled.
                                                                AlertDialog dialog = builder.show();
                                                                Window window = dialog.getWindow();
                                                                if (window != null) {
                                                                    // Fully transparent, so the window draws
                                                                    // no background of its own behind the layout.
                                                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                }
                                                                // The save listener gets the binding, this activity,
                                                                // the category (null when adding) and the dialog.
                                                                btnAddCategory.setOnClickListener(new SaveCategoryClickListener(addCategoryDialogBinding, this, invoiceCategory, dialog));
                                                                btnCancel.setOnClickListener(new ClickHandler(0, addCategoryDialogBinding, dialog));
                                                                // Each swatch gets its own CustomSwatchClickListener
                                                                // over the same binding. ivCustom1 through ivCustom8
                                                                // take 2 through 9 in order, and ivCustom9 and
                                                                // ivCustom10 take 0 and 1.
                                                                ivCustom1.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 2));
                                                                ivCustom2.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 3));
                                                                ivCustom3.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 4));
                                                                ivCustom4.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 5));
                                                                ivCustom5.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 6));
                                                                ivCustom6.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 7));
                                                                ivCustom7.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 8));
                                                                ivCustom8.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 9));
                                                                ivCustom9.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 0));
                                                                ivCustom10.setOnClickListener(new CustomSwatchClickListener(addCategoryDialogBinding, 1));
                                                                Unit unit;
                                                                if (invoiceCategory != null) {
                                                                    tvTitle.setText(R.string.edit_category);
                                                                    ResourceHelper resourceHelper = ActivityHelpers.resourceHelper(this);
                                                                    String iconIdentifier = invoiceCategory.getIconIdentifier();
                                                                    // An edited category whose icon identifier is null
                                                                    // throws here.
                                                                    Intrinsics.checkNotNull(iconIdentifier);
                                                                    // The identifier is resolved to a drawable ID, and a
                                                                    // swatch is selected only when its drawable equals
                                                                    // that ID. For example, an identifier resolving to
                                                                    // ic_custom_4 selects only ivCustom4. An identifier
                                                                    // that matches no swatch leaves all ten unselected.
                                                                    int resourceId = resourceHelper.getResourceId(iconIdentifier);
                                                                    ivCustom1.setSelected(R.drawable.ic_custom_1 == resourceId);
                                                                    ivCustom2.setSelected(R.drawable.ic_custom_2 == resourceId);
                                                                    ivCustom3.setSelected(R.drawable.ic_custom_3 == resourceId);
                                                                    ivCustom4.setSelected(R.drawable.ic_custom_4 == resourceId);
                                                                    ivCustom5.setSelected(R.drawable.ic_custom_5 == resourceId);
                                                                    ivCustom6.setSelected(R.drawable.ic_custom_6 == resourceId);
                                                                    ivCustom7.setSelected(R.drawable.ic_custom_7 == resourceId);
                                                                    ivCustom8.setSelected(R.drawable.ic_custom_8 == resourceId);
                                                                    ivCustom9.setSelected(R.drawable.ic_custom_9 == resourceId);
                                                                    ivCustom10.setSelected(R.drawable.ic_custom_10 == resourceId);
                                                                    EditText editText = etName.getEditText();
                                                                    // unit becomes non-null only when an edited
                                                                    // category's name was written into the field.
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
                                                                    // When editing and etName has no EditText, unit is
                                                                    // also null, so ivCustom1 is selected alongside the
                                                                    // category's own icon.
                                                                    ivCustom1.setSelected(true);
                                                                }
                                                                // DelayedUiTask runs on etName's handler 300 ms
                                                                // after posting, once the dialog is already showing.
                                                                etName.postDelayed(new DelayedUiTask(5, addCategoryDialogBinding), 300L);
                                                                // Reaching the code after this return means a
                                                                // required view was not found.
                                                                return;
                                                            }
                                                            id = R.id.tvTitle;
                                                        } else {
                                                            id = R.id.ivCustom9;
                                                        }
                                                    } else {
                                                        id = R.id.ivCustom8;
                                                    }
                                                } else {
                                                    id = R.id.ivCustom7;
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
        // id holds the first missing view's ID, and its resource name goes into the
        // NullPointerException, so any layout missing a view fails as soon as the dialog is
        // opened.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Job loadCategories() {
        // The coroutine runs in this activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        return CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadCategories(this), 3);
    }

    @Override
    public final void handleOnBackPressed() {
        // The FinishActionRunner is handed to showAd rather than run directly.
        AdHelperKt.showAd(this, new FinishActionRunner(0, this), 4);
    }
}
