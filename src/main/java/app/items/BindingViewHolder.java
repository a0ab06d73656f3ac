package app.items;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        // This runs after super has already called getRoot() on the binding, so a null binding fails
        // there first.
        Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
        this.binding = itemViewBinding;
    }
}
