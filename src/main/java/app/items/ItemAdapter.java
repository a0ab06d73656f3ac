/*
 * Abstract RecyclerView adapter whose rows are view bindings made by a supplied three-argument
 * inflater. onCreateViewHolder passes it the parent's LayoutInflater, the parent and false, and
 * wraps the result in a BindingViewHolder; onBindViewHolder only attaches a long-press listener,
 * so subclasses fill the rows themselves. setItems and appendItems each launch a diffing coroutine
 * with the adapter itself as scope and return its Job.
 */
package app.items;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.functions.TriFunction;

import coroutines.CoroutineContexts;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps its items in one list that only the set and append coroutines replace or extend;
 * getItemCount() reports its size.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder> implements CoroutineScope {

    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Must return a ViewBinding for those arguments; anything else fails the cast in
     * onCreateViewHolder.
     */
    public final TriFunction bindingInflater;


    public ItemAdapter(TriFunction bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public Job appendItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return CoroutineContexts.launch(this, null, new AppendItemsCoroutine(this, list, null), 3);
    }

    /**
     * Valid positions run from 0 to items.size() minus 1; any other position throws
     * IndexOutOfBoundsException from the list.
     */
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // A new listener is set on every bind, so a recycled view drops the one it had for its
        // previous position.
        bindingViewHolder.itemView.setOnLongClickListener(new HolderLongClickListener(bindingViewHolder, this));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TriFunction triFunction = this.bindingInflater;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return new BindingViewHolder((ViewBinding) triFunction.apply(layoutInflater, viewGroup, Boolean.FALSE));
    }

    public Job setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return CoroutineContexts.launch(this, null, new SetItemsCoroutine(this, list, null), 3);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
