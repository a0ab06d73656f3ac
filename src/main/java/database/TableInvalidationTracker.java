package database;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

import maps.MapIterator;

/** Observers of table changes, each with the entry that notifies it. */
public final class TableInvalidationTracker {
    public final SafeIterableMap<TableObserver, ObserverEntry> observerMap = new SafeIterableMap<TableObserver, ObserverEntry>() {
        @Override
        public Iterator<Map.Entry<TableObserver, ObserverEntry>> iterator() {
            return (Iterator) new MapIterator(super.iterator());
        }
    };
}
