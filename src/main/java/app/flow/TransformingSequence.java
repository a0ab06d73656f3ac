package app.flow;

import app.functions.Transform;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Pairs a source sequence with a transform; every iterator() call builds a new iterator over this
 * sequence.
 */
public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final Transform transform;

    public TransformingSequence(Sequence source, Transform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new TransformingSequenceIterator(this);
    }
}
