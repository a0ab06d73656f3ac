package worker;

import app.functions.Transform;

/** The transform a TransformedFlow applies. */
public interface Transformer extends Transform {
}
