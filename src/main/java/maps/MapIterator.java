/*
 * Passes hasNext and next straight to the wrapped iterator. remove is not overridden, so
 * Iterator's default throws UnsupportedOperationException.
 */
package maps;

import java.util.Iterator;

/** Iterator over a map's entries. */
public final class MapIterator implements Iterator<Object> {
    private final Iterator<?> entries;

    public MapIterator(Iterator<?> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
