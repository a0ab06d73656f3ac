/*
 * Callback taking one input value and a continuation, returning an Object.
 */
package continuation;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

    Object run(Object input, Continuation continuation);
}
