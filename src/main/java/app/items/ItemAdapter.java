package app.items;

import app.coroutines.f0_2;
import app.coroutines.k1_2;
import app.coroutines.v_2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t3_2;

import f2.k0_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.n_2;

import app.functions.q_2;

import t2.a_2;

/**
 * Keeps its items in one list that only the set and append coroutines replace or extend; a()
 * reports its size.
 */
public abstract class ItemAdapter extends k0_2 implements v_2 {

    public final ArrayList<Object> items = new ArrayList<>();
    public final q_2 bindingInflater;


    public ItemAdapter(q_2 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    public k1_2 appendItems(List list) {
        t3_2.o(list, "items");
        // The caller's list is passed on itself and read when the coroutine runs.
        return r7.h_2.m(this, null, new AppendItemsCoroutine(this, list, null), 3);
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public void h(BindingViewHolder bindingViewHolder, int i) {
        t3_2.o(bindingViewHolder, "holder");
        // Each bind sets a fresh long-click listener, replacing the one left from the holder's
        // previous position.
        bindingViewHolder.a.setOnLongClickListener(new HolderLongClickListener(bindingViewHolder, this));
    }

    @Override
    public BindingViewHolder e(RecyclerView viewGroup, int i) {
        t3_2.o(viewGroup, "parent");
        q_2 triFunction = this.bindingInflater;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        t3_2.n(from, "layoutInflater");
        // The third argument is false because the view must not be attached to its parent here;
        // RecyclerView adds it itself.
        return new BindingViewHolder((a_2) triFunction.f(from, viewGroup, Boolean.FALSE));
    }

    public k1_2 setItems(List list) {
        t3_2.o(list, "items");
        return r7.h_2.m(this, null, new SetItemsCoroutine(this, list, null), 3);
    }

    @Override
    public final ld.i_2 n() {
        kotlinx.coroutines.scheduling.f_2 dispatcher = f0_2.a;
        return n_2.a;
    }
}
