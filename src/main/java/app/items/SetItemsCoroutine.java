/*
 * Replaces an ItemAdapter's rows with a new list; ItemAdapter.setItems launches it with the
 * adapter as scope. The body diffs the current rows against the new list, rebuilds the shared
 * items list in place, then either dispatches that diff or redraws the whole list.
 */
package app.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemAdapter adapter;
    public final List newItems;

    public SetItemsCoroutine(ItemAdapter itemAdapter, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = itemAdapter;
        this.newItems = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetItemsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ItemAdapter itemAdapter = this.adapter;
        List list = this.newItems;
        // Taken before the rebuild; getItemCount() can differ from items.size() only when a
        // subclass overrides it, and with the base adapter this is false.
        boolean adRow = itemAdapter.getItemCount() != itemAdapter.items.size();
        // Must run while items still holds the old rows, since after clear and addAll both lists
        // would match and the diff would be empty; old [a, b] and new [b, c] give a removal of a
        // and an insertion of c.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(itemAdapter.items, list));
        itemAdapter.items.clear();
        itemAdapter.items.addAll((Collection) list);
        // Dispatching after the list is rebuilt keeps getItemCount() consistent with the reported changes.
        // The diff knows the items only, so a list with an ad row before or after is redrawn whole.
        if (adRow || itemAdapter.getItemCount() != itemAdapter.items.size()) {
            itemAdapter.notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(itemAdapter);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetItemsCoroutine(this.adapter, this.newItems, continuation);
    }
}
