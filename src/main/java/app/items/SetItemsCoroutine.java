package app.items;

import app.coroutines.v_2;

import f2.l_2;

import hc.j_2;

import java.util.Collection;
import java.util.List;

import app.functions.p_2;

public final class SetItemsCoroutine extends nd.g_2 implements p_2 {

    public final ItemAdapter adapter;
    public final List newItems;

    public SetItemsCoroutine(ItemAdapter itemAdapter, List list, ld.e_2 continuation) {
        super(2, continuation);
        this.adapter = itemAdapter;
        this.newItems = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SetItemsCoroutine) b((v_2) obj, (ld.e_2) obj2)).k(id.g_2.a);
    }

    @Override
    public final Object k(Object obj) {
        md.a_2 coroutineSingletons = md.a_2.COROUTINE_SUSPENDED;
        p7.a_2.P(obj);
        ItemAdapter itemAdapter = this.adapter;
        List list = this.newItems;
        // The diff must be computed before clear, because the callback holds the adapter's own
        // list rather than a copy.
        l_2 diffResult = j_2.e(new ItemDiffCallback(itemAdapter.items, list));
        // The contents are replaced in place, so the list object referenced by the adapter stays
        // the same.
        itemAdapter.items.clear();
        itemAdapter.items.addAll((Collection) list);
        // Dispatching after the list is rebuilt keeps a() consistent with the reported changes.
        diffResult.a(itemAdapter);
        return id.g_2.a;
    }

    @Override
    public final ld.e_2 b(Object obj, ld.e_2 continuation) {
        return new SetItemsCoroutine(this.adapter, this.newItems, continuation);
    }
}
