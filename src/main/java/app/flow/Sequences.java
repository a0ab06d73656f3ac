/*
 * Copies every element of a Sequence into a list. Zero elements give the shared EmptyList, one
 * gives a single-element list from CollectionsKt.listOf, and two or more return the filled
 * ArrayList itself.
 */
package app.flow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequencesBase {

    public static final List toList(Sequence sequence) {
        ArrayList destination = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            destination.add(it.next());
        }
        int size = destination.size();
        return size != 0 ? size != 1 ? destination : CollectionsKt.listOf(destination.get(0)) : EmptyList.INSTANCE;
    }

}
