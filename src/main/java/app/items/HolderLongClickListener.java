/*
 * Long-press handler that ItemAdapter attaches to each bound row. A press installs a kind-0
 * TouchListener on the row's view, which swallows touches until it clears itself, and returns true
 * so the press counts as consumed.
 */
package app.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderLongClickListener implements View.OnLongClickListener {

    public final BindingViewHolder holder;
    public final ItemAdapter adapter;

    public HolderLongClickListener(BindingViewHolder holder, ItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        ItemAdapter owner = adapter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TouchListener touchListener = new TouchListener(0, owner, viewHolder);
        viewHolder.itemView.setOnTouchListener(touchListener);
        return true;
    }


}
