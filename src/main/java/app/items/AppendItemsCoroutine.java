/*
 * Appends a list to an ItemAdapter's rows and animates the insertion; ItemAdapter.appendItems
 * launches it with the adapter as scope, whose context is the Main dispatcher. The body diffs the
 * current rows against the current rows plus the new ones, extends the shared items list in place,
 * then hands the diff to the adapter.
 */
package app.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppendItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemAdapter adapter;
    public final List newItems;

    public AppendItemsCoroutine(ItemAdapter itemAdapter, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = itemAdapter;
        this.newItems = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the given completion and runs its body with
        // Unit as the start value.
        return ((AppendItemsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ItemAdapter itemAdapter = this.adapter;
        List list = this.newItems;
        // The diff must be computed before addAll, because the callback holds the adapter's own
        // list rather than a copy; the new list is the old items followed by the appended ones.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(itemAdapter.items, CollectionsKt.plus((Collection) itemAdapter.items, (Iterable) list)));
        itemAdapter.items.addAll((Collection) list);
        // Dispatching after addAll means the adapter already reports the new size; for 3 rows plus
        // 2 distinct new ones this gives inserts at positions 3 and 4.
        diffResult.dispatchUpdatesTo(itemAdapter);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppendItemsCoroutine(this.adapter, this.newItems, continuation);
    }
}
