package l0;

import androidx.collection.LongSparseArray;

/** LongSparseArray with the short names d = get and f = put. */
public final class c_2<E> extends LongSparseArray<E> {
    public E d(long key, E valueIfMissing) {
        return get(key, valueIfMissing);
    }

    public void f(long key, E value) {
        put(key, value);
    }
}
