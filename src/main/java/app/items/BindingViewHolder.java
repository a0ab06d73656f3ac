package app.items;

import com.google.android.gms.internal.measurement.t3_2;

import f2.k1_2;

import t2.a_2;

public final class BindingViewHolder extends k1_2 {

    public final a_2 binding;

    public BindingViewHolder(a_2 itemViewBinding) {
        super(itemViewBinding.b());
        // This runs after super has already called b() on the binding, so a null binding fails
        // there first.
        t3_2.o(itemViewBinding, "binding");
        this.binding = itemViewBinding;
    }
}
