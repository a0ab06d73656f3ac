package recycling;

import java.util.ArrayDeque;

/** Cache key whose evicted instances go back to a shared pool for reuse. */
public final class RecyclableEntry {
    public static final ArrayDeque<RecyclableEntry> POOL = new ArrayDeque<>();
}
