/*
 * Inflates the languages screen layout and wraps it in an ActivityLanguagesBinding through a
 * one-argument function on a LayoutInflater. It fetches the ad container, the language
 * RecyclerView and the toolbar in that order. It throws a NullPointerException naming the first
 * one it cannot find, so a layout change that drops or retypes any of them fails here at
 * inflation.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ActivityLanguagesBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class LanguagesBindingInflater extends BindingInflaterBase implements Transform {
    public static final LanguagesBindingInflater INSTANCE = new LanguagesBindingInflater();

    public LanguagesBindingInflater() {
        // Arity 1 matches apply, which takes only the inflater.
        super(1, ActivityLanguagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityLanguagesBinding;");
    }

    @Override
    public final Object apply(Object argument) {
        LayoutInflater inflater = (LayoutInflater) argument;
        // Throws at once, naming the parameter p0, when the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With no parent, no layout params are derived and nothing is attached; the root must be a
        // ConstraintLayout for the final cast.
        View root = inflater.inflate(R.layout.activity_languages, null, false);
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.rvLanguages;
            RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvLanguages);
            if (rvLanguages != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityLanguagesBinding((ConstraintLayout) root, adContainer, rvLanguages, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
