package j7;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/** Guava ImmutableMap.Builder: entries b, c set once b is shared by a built map, size d, value comparator e. */
public final class m_2 {
    public Object b = new Map.Entry[4];
    public boolean c;
    public int d;
    public Object e;

    public m_2 d(Object key, Object value) {
        Map.Entry[] entries = (Map.Entry[]) b;
        if (c || d == entries.length) {
            b = entries = Arrays.copyOf(entries, Math.max(4, d * 2));
            c = false;
        }
        entries[d++] = Maps.immutableEntry(key, value);
        return this;
    }
}
