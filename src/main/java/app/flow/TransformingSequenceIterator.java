/*
 * Takes one iterator of the sequence's source when it is built and applies the transform lazily,
 * one element per next call. Each iteration of a TransformingSequence therefore walks the source
 * again.
 */
package app.flow;

import java.util.Iterator;

/** Iterator of a TransformingSequence: each source element goes through the transform. */
public final class TransformingSequenceIterator implements Iterator {
    public final TransformingSequence sequence;
    public final Iterator source;

    public TransformingSequenceIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // The length follows the source exactly; the transform cannot skip or add elements.
        return source.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.apply(source.next());
    }
}
