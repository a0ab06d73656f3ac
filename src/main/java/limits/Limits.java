package limits;

/**
 * Comparable base type holding the zero, largest and smallest values.
 */
public abstract class Limits implements Comparable {

    /**
     * All three constants are set in the static block below, with Platform initialized in between.
     */
    public static final long MAX_VALUE;
    public static final long MIN_VALUE;
    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field makes sure Platform is initialized first.
        final int version = Platform.version;
        MAX_VALUE = Long.MAX_VALUE;
        MIN_VALUE = -9223372036854775805L;
    }
}
