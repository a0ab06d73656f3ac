/*
 * Builds an ActivityCurrencyBinding from a LayoutInflater. It inflates activity_currency without a
 * parent, then looks up each required child by id in a fixed order. INSTANCE is the shared
 * instance, and the base class is given arity 1 and the binding's inflate signature. If any lookup
 * returns null, apply throws a NullPointerException naming the first missing view.
 */
package app.currency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ActivityCurrencyBinding;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;

public final class CurrencyBindingInflater extends BindingInflaterBase implements Transform {
    public static final CurrencyBindingInflater INSTANCE = new CurrencyBindingInflater();

    public CurrencyBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that apply takes.
        super(1, ActivityCurrencyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityCurrencyBinding;");
    }

    @Override
    public final Object apply(Object argument) {
        LayoutInflater inflater = (LayoutInflater) argument;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attach false gives a detached root, with no layout params from a
        // container.
        View root = inflater.inflate(R.layout.activity_currency, (ViewGroup) null, false);
        // id always holds the view being looked up, so the fall-through error names it; if
        // etSearch is missing, the message uses R.id.etSearch.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(root, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.btnSearch;
                CardView btnSearch = (CardView) ViewBindings.findChildViewById(root, R.id.btnSearch);
                if (btnSearch != null) {
                    id = R.id.etSearch;
                    EditText etSearch = (EditText) ViewBindings.findChildViewById(root, R.id.etSearch);
                    if (etSearch != null) {
                        id = R.id.rvCurrency;
                        RecyclerView rvCurrency = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvCurrency);
                        if (rvCurrency != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                            if (title != null) {
                                id = R.id.toolbar;
                                // The toolbar is taken as a plain View, so any view type with this
                                // id passes.
                                View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                if (toolbar != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new ActivityCurrencyBinding((ConstraintLayout) root, adContainer, btnBack, etSearch, rvCurrency, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name, which is appended to the
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
