package app.items;

import kotlin.jvm.internal.Intrinsics;

import f2.k1_2;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends k1_2 {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        // This runs after super has already called getRoot() on the binding, so a null binding fails
        // there first.
        Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
        this.binding = itemViewBinding;
    }
}
