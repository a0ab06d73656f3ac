package app.cache.keyset;

import java.util.ArrayList;

/** Insertion-ordered keys behind LinkedKeySet; size mirrors the key count. */
public final class LinkedKeyMap {
    public int size;
    final ArrayList<Object> keys = new ArrayList<>();

    /** The keys never become read-only, so every change is allowed. */
    public void checkMutable() {
    }

    /** Index of a newly added key, or -(index + 1) of the key already present. */
    public int addKey(Object key) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        keys.add(key);
        return size++;
    }

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void removeAt(int index) {
        keys.remove(index);
        size--;
    }

    public void clear() {
        keys.clear();
        size = 0;
    }
}
