/*
 * Value equality compares both floats with ==, the hash combines their bit patterns and the text
 * form joins them with an x.
 */
package geometry;

/**
 * Immutable data type representing a width and height with floating point values.
 */
public final class SizeF {

    public final float width;
    public final float height;

    public SizeF(final float width, final float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof SizeF) {
            SizeF other = (SizeF) obj;
            return (width == other.width && height == other.height);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the bit patterns is symmetric, so 2x3 and 3x2 share a hash.
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        // Prints as width, x, height with no spaces, for example 2.0x3.0.
        return width + "x" + height;
    }

}
