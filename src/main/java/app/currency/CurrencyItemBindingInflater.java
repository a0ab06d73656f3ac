/*
 * Builds an ItemCurrencyBinding for one currency row from an inflater, a parent ViewGroup and an
 * attach flag. The row is inflated against the parent, added to it only when the flag is true, and
 * then its six child views are looked up in a fixed order. INSTANCE is shared, for example by
 * CurrencyAdapter. If a child is missing, apply throws a NullPointerException naming the first
 * missing id.
 */
package app.currency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.functions.TriFunction;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import receipts.scanner.receiptscanner.databinding.ItemCurrencyBinding;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;

public final class CurrencyItemBindingInflater extends BindingInflaterBase implements TriFunction {
    public static final CurrencyItemBindingInflater INSTANCE = new CurrencyItemBindingInflater();

    public CurrencyItemBindingInflater() {
        // Arity 3 matches the inflater, parent and flag arguments of apply.
        super(3, ItemCurrencyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemCurrencyBinding;");
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        // Unboxing means a null third argument throws NullPointerException.
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            parent.addView(root);
        }

        // id tracks the view being looked up; if tvSign is missing, the error names R.id.tvSign.
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(root, R.id.card);
        if (card != null) {
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.ivThumbnail);
            if (ivThumbnail != null) {
                id = R.id.tvCountry;
                TextView tvCountry = (TextView) ViewBindings.findChildViewById(root, R.id.tvCountry);
                if (tvCountry != null) {
                    id = R.id.tvCurrencyCode;
                    TextView tvCurrencyCode = (TextView) ViewBindings.findChildViewById(root, R.id.tvCurrencyCode);
                    if (tvCurrencyCode != null) {
                        id = R.id.tvCurrencyName;
                        TextView tvCurrencyName = (TextView) ViewBindings.findChildViewById(root, R.id.tvCurrencyName);
                        if (tvCurrencyName != null) {
                            id = R.id.tvSign;
                            TextView tvSign = (TextView) ViewBindings.findChildViewById(root, R.id.tvSign);
                            if (tvSign != null) {
                                // The row's root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new ItemCurrencyBinding((ConstraintLayout) root, card, ivThumbnail, tvCountry, tvCurrencyCode, tvCurrencyName, tvSign);
                            }
                        }
                    }
                }
            }
        }

        // The full resource name of the missing view is appended to the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
