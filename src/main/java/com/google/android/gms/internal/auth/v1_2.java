package com.google.android.gms.internal.auth;

import app.flow.TransformingSequence;

import java.util.Iterator;

/** Iterator of a TransformingSequence: each source element goes through the transform. */
public final class v1_2 implements Iterator {
    public final TransformingSequence flow;
    public final Iterator source;

    public v1_2(TransformingSequence flow) {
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
