/*
 * Provides a mutable set backed by a LinkedKeyMap, whose keys are the set's elements. Size,
 * lookup, adding, single removal and clear all go straight to the map, and iteration uses a
 * KeyIterator over it. The bulk operations call checkMutable on the map first, then fall back to
 * the inherited versions, which loop through add, remove or the iterator.
 */
package app.cache.keyset;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

public final class LinkedKeySet extends AbstractMutableSet implements Serializable {
    /**
     * Holds every element as a key, and all of the set's state lives here.
     */
    public final LinkedKeyMap map;

    public LinkedKeySet() {
        this.map = new LinkedKeyMap();
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    public final boolean add(Object element) {
        // A non-negative result from addKey counts as an added element, and any negative result
        // makes add return false.
        return this.map.addKey(element) >= 0;
    }

    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The mutability check runs before delegating, so it still happens when the collection is
        // empty and no add would run.
        this.map.checkMutable();
        return super.addAll(collection);
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new KeyIterator(this.map, 1);
    }

    public final boolean remove(Object element) {
        map.checkMutable();
        // A negative index means the element is absent: nothing is removed and the method returns
        // false.
        int index = map.indexOf(element);
        if (index < 0) {
            index = -1;
        } else {
            map.removeAt(index);
        }
        return index >= 0;
    }

    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
