/*
 * Binds the rv_ad_container_item layout, whose single FrameLayout is both the root and the ad
 * container.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout rv_ad_container_item. */
public final class RvAdContainerItemBinding implements ViewBinding {
    public final FrameLayout adContainer;

    public RvAdContainerItemBinding(FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    public static RvAdContainerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for fitting layout params but never attached here. The caller,
        // such as a RecyclerView, adds it.
        View root = inflater.inflate(R.layout.rv_ad_container_item, parent, false);
        return new RvAdContainerItemBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same FrameLayout held in adContainer, so the root and the ad slot are one
        // view.
        return adContainer;
    }
}
