/*
 * Inclusive long range on LongProgression; every empty range equals every other and hashes to -1,
 * and non-empty ones compare by both bounds.
 */
package app.ranges;

public final class LongRange extends LongProgression {
    static {
        new LongRange(1L, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            LongRange other = (LongRange) obj;
            if (this.first > this.last && other.first > other.last) {
                return true;
            }
            if (this.first != other.first || this.last != other.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long first = this.first;
        long last = this.last;
        if (first > last) {
            return -1;
        }
        // Each bound's high 32 bits are xored into its low bits before 31 * first + last is cut to
        // an int; 2..5 gives 67.
        return (int) ((31 * (first ^ (first >>> 32))) + (last ^ (last >>> 32)));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public LongRange(long first, long last) {
        super(first, last);
    }
}
