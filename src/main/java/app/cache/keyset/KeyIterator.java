package app.cache.keyset;

import java.util.Iterator;

/** Iterates a LinkedKeyMap's keys in insertion order; remove() drops the last key returned. */
public final class KeyIterator implements Iterator<Object> {
    private final LinkedKeyMap map;
    private int next;

    public KeyIterator(LinkedKeyMap map, int kind) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size;
    }

    @Override
    public Object next() {
        return map.keys.get(next++);
    }

    @Override
    public void remove() {
        map.removeAt(--next);
    }
}
