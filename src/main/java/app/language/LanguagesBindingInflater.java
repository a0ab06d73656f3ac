package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityLanguagesBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class LanguagesBindingInflater extends BindingInflaterBase implements Transform {
    public static final LanguagesBindingInflater INSTANCE = new LanguagesBindingInflater();

    public LanguagesBindingInflater() {
        super(1, ActivityLanguagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityLanguagesBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null root means the layout's root params are not applied; attachToRoot is false.
        View inflate = layoutInflater.inflate(R.layout.activity_languages, null, false);
        // i tracks the view being looked up, so the exception names the first missing one.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.rvLanguages;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvLanguages);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    return new ActivityLanguagesBinding((ConstraintLayout) inflate, frameLayout, recyclerView, toolbar);
                }
            }
        }
        // Thrown when any of the three required views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
