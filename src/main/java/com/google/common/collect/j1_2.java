package com.google.common.collect;

import java.util.Map;

/** Guava RegularImmutableMap: h(n, entries) builds the map of the first n entries, b0 is the empty map. */
public final class j1_2 {
    public static final ImmutableMap b0 = ImmutableMap.of();

    public static ImmutableMap h(int n, Map.Entry[] entries) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            builder.put(entries[i]);
        }
        return builder.build();
    }
}
