package worker;

import app.functions.Transform;

/** The transform a TransformingSequence applies. */
public interface Transformer extends Transform {
}
