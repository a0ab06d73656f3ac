package app.flow;

import kotlin.sequences.Sequence;

/** A sequence: each iterator() call starts a new pass. */
public interface Flow extends Sequence {
}
