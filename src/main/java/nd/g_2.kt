@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package nd

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Obfuscated SuspendLambda: b = create, k = invokeSuspend (given the raw result). */
abstract class g_2(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion as Continuation<Any?>?) {
    abstract fun b(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun k(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = b(value, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = k(result.value)
}
