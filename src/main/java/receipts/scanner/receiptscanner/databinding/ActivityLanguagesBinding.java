/*
 * Holds the views of the languages screen: root, ad container, language list and toolbar; getRoot
 * returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_languages. */
public final class ActivityLanguagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityLanguagesBinding(ConstraintLayout rootView, FrameLayout adContainer,
            RecyclerView rvLanguages, Toolbar toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        // recyclerView takes the rvLanguages argument, so search for both names when tracing the
        // list.
        this.recyclerView = rvLanguages;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
