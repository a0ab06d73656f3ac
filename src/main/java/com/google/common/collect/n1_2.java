package com.google.common.collect;

import java.util.Map;

/** Guava SingletonImmutableBiMap. */
public final class n1_2 extends ForwardingMap {
    private final Map map;

    public n1_2(Object key, Object value) {
        map = ImmutableBiMap.of(key, value);
    }

    @Override
    protected Map delegate() {
        return map;
    }
}
