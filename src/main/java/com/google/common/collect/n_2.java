package com.google.common.collect;

import java.util.Comparator;

/** Guava ComparatorOrdering. */
public final class n_2 extends Ordering {
    private final Comparator comparator;

    public n_2(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }
}
