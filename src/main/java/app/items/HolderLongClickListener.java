package app.items;

import android.view.View;

import com.google.android.gms.internal.measurement.t3_2;

import f2.k1_2;

public final class HolderLongClickListener implements View.OnLongClickListener {

    public final BindingViewHolder holder;
    public final ItemAdapter adapter;

    public HolderLongClickListener(BindingViewHolder holder, ItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    /**
     * A long press installs a touch listener on the item view; returning true consumes the press,
     * so no click follows it.
     */
    @Override
    public final boolean onLongClick(View view) {
        k1_2 viewHolder = holder;
        t3_2.o(viewHolder, "$holder");
        ItemAdapter owner = adapter;
        t3_2.o(owner, "this$0");
        TouchListener touchListener = new TouchListener(0, owner, viewHolder);
        viewHolder.a.setOnTouchListener(touchListener);
        return true;
    }


}
