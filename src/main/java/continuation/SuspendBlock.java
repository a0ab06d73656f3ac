/*
 * Callback receiving a SuspendAction and a continuation, returning an Object.
 */
package continuation;

import kotlin.coroutines.Continuation;

public interface SuspendBlock {

    Object run(SuspendAction action, Continuation continuation);
}
