package app.flow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowCollectors extends AbstractFlow {

    public static final List toList(Flow flow) {
        ArrayList destination = new ArrayList();
        Iterator it = flow.iterator();
        while (it.hasNext()) {
            destination.add(it.next());
        }
        int size = destination.size();
        // No elements yield EmptyList.INSTANCE, one yields a singleton list, two or more return
        // the ArrayList itself.
        return size != 0 ? size != 1 ? destination : CollectionsKt.listOf(destination.get(0)) : EmptyList.INSTANCE;
    }

}
