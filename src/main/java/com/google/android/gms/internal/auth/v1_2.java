package com.google.android.gms.internal.auth;

import app.flow.TransformedFlow;

import java.util.Iterator;

/** Iterator of a TransformedFlow: each source element goes through the transform. */
public final class v1_2 implements Iterator {
    public final TransformedFlow flow;
    public final Iterator source;

    public v1_2(TransformedFlow flow) {
        this.flow = flow;
        this.source = flow.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return flow.transform.apply(source.next());
    }
}
