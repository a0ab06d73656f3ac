/*
 * Inclusive int range with step 1 built on IntProgression. Every empty range equals every other
 * and hashes to -1 whatever its bounds, while non-empty ranges compare by first and last.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange other = (IntRange) obj;
            if (this.first != other.first || this.last != other.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2 * 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Empty ranges print their raw bounds, such as 1..0 for EMPTY.
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
