/*
 * Long counterpart of the int progression iterator, with the stepping done in nextBoxed, which
 * returns each value boxed as a Long. It yields first to last inclusive, needs last reachable from
 * first by whole steps, and throws NoSuchElementException once the last value has been returned or
 * when the progression is empty.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator {
    public final long step;
    public final long last;
    public boolean hasNext;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // For step 1, 5..4 is empty, while 5..5 yields 5 once.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = !hasElements ? last : first;
    }

    public final Object nextBoxed() {
        long value = this.next;
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return Long.valueOf(value);
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextBoxed();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }
}
