/*
 * Base for long progressions with a fixed step of 1: the constructor normalizes last, and each
 * iterator() call starts a fresh walk from first to last.
 */
package app.ranges;

import java.util.Iterator;

public abstract class LongProgression implements Iterable {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long first, long last) {
        this.first = first;
        // Moves last back so that it is reachable from first with the step
        if (first < last) {
            // With a step of 1 every remainder is 0, so diff is 0 and last stays as given; 3..7
            // keeps 7.
            long step = 1;
            long lastMod = last % step;
            if (lastMod < 0) {
                lastMod += step;
            }
            long firstMod = first % step;
            if (firstMod < 0) {
                firstMod += step;
            }
            long diff = (lastMod - firstMod) % step;
            if (diff < 0) {
                diff += step;
            }
            last -= diff;
        }
        this.last = last;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
