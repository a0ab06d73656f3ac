package b4;

import com.google.common.base.Preconditions;

/** Guava CollectPreconditions. */
public final class a_2 {
    public static int c(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
