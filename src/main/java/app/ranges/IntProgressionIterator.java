/*
 * Iterator over an int arithmetic progression that yields first, first plus step and so on, ending
 * with last. It stops by comparing each value with last, so last must be reachable from first in
 * whole steps. An empty progression leaves hasNext false and next parked at last, so nextInt
 * throws NoSuchElementException.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = !hasElements ? last : first;
    }

    public final Object nextBoxed() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.next;
        // Testing equality instead of stepping past last means no value beyond last is computed,
        // so a progression ending at Integer.MAX_VALUE stops without overflow; 1..3 yields 1, 2,
        // 3.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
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
