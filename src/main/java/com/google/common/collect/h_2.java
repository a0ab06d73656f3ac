package com.google.common.collect;

import com.google.common.base.Function;

/** Guava ByFunctionOrdering. */
public final class h_2 extends Ordering {
    private final Function function;
    private final Ordering ordering;

    public h_2(Function function, Ordering ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }
}
