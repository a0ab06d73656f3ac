/*
 * Adapts Kotlin's SuspendLambda so subclasses write their body as invoke(result); invokeSuspend
 * passes each resumption's result to it and returns its value.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;

/** SuspendLambda whose body is named invoke(result). */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object invoke(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return invoke(result);
    }
}
