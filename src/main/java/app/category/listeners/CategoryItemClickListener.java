/*
 * One click listener serves four unrelated screens. It picks its action from type and reads the
 * untyped first, second and third fields differently for each case. Type 0 forwards a category row
 * click to the adapter's item listener. Type 1 removes an image from the manual invoice form and
 * its draft and launches a delete job. Type 2 routes the rate dialog by star rating, and any other
 * type toggles an invoice's selection in the report picker. Callers must pass objects of the types
 * each case casts to, or the click throws ClassCastException.
 */
package app.category.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.items.BindingViewHolder;
import app.items.OnItemClickListener;
import app.reports.selection.InvoiceSelectionAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AlertDialog;
import coroutines.CoroutineContexts;
import app.invoice.InvoiceDraft;
import invoice.manual.callbacks.DeleteImageJob;
import analytics.AnalyticsProvider;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;
import receipts.scanner.receiptscanner.databinding.SmallImageItemBinding;
import receipts.scanner.receiptscanner.databinding.RateUsDialogBinding;
import receipts.scanner.receiptscanner.ui.feedback.FeedbackActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel;
import receipts.scanner.receiptscanner.ui.main.MainActivity;

public final class CategoryItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for invoice selection. The
     * three-argument constructor fixes it at 3.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, second, third, then type. The three-argument constructor
     * instead takes the invoice, the adapter and the holder, and stores the holder in second and
     * the adapter in third.
     */
    public CategoryItemClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    CategoriesAdapter adapter = (CategoriesAdapter) first;
                    BindingViewHolder holder = (BindingViewHolder) second;
                    InvoiceCategory category = (InvoiceCategory) third;
                    OnItemClickListener itemClickListener = adapter.clickListener;
                    // A null listener means nothing is subscribed, so the click is ignored.
                    if (itemClickListener != null) {
                        // The position is read at click time rather than bind time, so it reflects
                        // moves since binding. It can be RecyclerView.NO_POSITION (-1) when the
                        // holder no longer maps to an adapter item.
                        itemClickListener.onItemClick(holder.getBindingAdapterPosition(), category);
                    }
                    return;
                }
            case 1:
                {
                    ManualCreateActivity activity = (ManualCreateActivity) first;
                    SmallImageItemBinding imageItem = (SmallImageItemBinding) second;
                    InvoiceImage image = (InvoiceImage) third;
                    // The thumbnail leaves the container at once. The stored image is handed to
                    // DeleteImageJob in the view model's coroutine scope, which is cancelled when
                    // the view model is cleared.
                    activity.getBinding().imagesContainer.removeView(imageItem.rootView);
                    ManualCreateViewModel viewModel = activity.getViewModel();
                    CoroutineContexts.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new DeleteImageJob(viewModel, image), 3);
                    InvoiceDraft draft = activity.getDraft();
                    Iterable images = (Iterable) activity.getDraft().images;
                    // Initial capacity is the size of images when it is a Collection, otherwise
                    // 10.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    // Keep every image except the first match of the removed one
                    boolean removed = false;
                    for (Object item : images) {
                        boolean keep;
                        // Example: with images [a, b, a], removing a yields [b, a], because only
                        // the first equal element is skipped and later equal ones are kept.
                        if (!removed && Intrinsics.areEqual(item, image)) {
                            removed = true;
                            keep = false;
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            list.add(item);
                        }
                    }
                    // The draft gets a new list rather than having its old one edited in place.
                    draft.images = list;
                    return;
                }
            case 2:
                {
                    AlertDialog dialog = (AlertDialog) first;
                    RateUsDialogBinding rateUsBinding = (RateUsDialogBinding) second;
                    Context context = (MainActivity) third;
                    dialog.dismiss();
                    // Ratings below 4, such as 3.5, open the in-app feedback screen; 4 and above
                    // open the store page.
                    if (rateUsBinding.ratingBar.getRating() < 4.0F) {
                        context.startActivity(new Intent(context, FeedbackActivity.class));
                    } else {
                        try {
                            // The whole store path sits inside the try. An analytics failure, or
                            // no app able to handle the VIEW intent (ActivityNotFoundException),
                            // shows its message as a toast instead of crashing.
                            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "user request rate us");
                            analytics.logEvent("main_screen", bundle);
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                    + context.getPackageName()));
                            // NEW_TASK makes the store page start in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            default:
                {
                    InvoiceWithItemsCategoryImages invoice = (InvoiceWithItemsCategoryImages) first;
                    InvoiceSelectionAdapter adapter = (InvoiceSelectionAdapter) third;
                    BindingViewHolder holder = (BindingViewHolder) second;
                    // The flag is flipped first, then only this row is rebound so its selected
                    // state redraws.
                    invoice.setSelected(!invoice.isSelected());
                    int position = holder.getBindingAdapterPosition();
                    adapter.notifyItemChanged(position);
                    return;
                }
        }
    }

    /**
     * Constructor for the invoice-selection case; type 3 falls into the default branch of onClick.
     */
    public CategoryItemClickListener(InvoiceWithItemsCategoryImages invoice, InvoiceSelectionAdapter adapter,
            BindingViewHolder holder) {
        type = 3;
        this.first = invoice;
        third = adapter;
        this.second = holder;
    }
}
