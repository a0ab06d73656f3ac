package app.flow;

import app.functions.Transform;

import com.google.android.gms.internal.auth.v1_2;

import java.util.Iterator;

import worker.Transformer;

/**
 * Pairs a source flow with a transform; every iterator() call builds a new iterator over this
 * flow.
 */
public final class TransformedFlow implements Flow {
    public final Flow source;
    public final Transform transform;

    public TransformedFlow(Flow source, Transformer transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new v1_2(this);
    }
}
