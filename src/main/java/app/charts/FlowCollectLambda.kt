package app.charts

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Passes the value given to b on to collector. Label 1 is the resume after collector.a suspended.
 */
class FlowCollectLambda(
    val collector: de.c_2,
    completion: kotlin.coroutines.Continuation<*>?
) : nd.g_2(2, completion), rd.p_2 {
    var label = 0
    var result: Any? = null

    override fun h(p1: Any?, p2: Any?): Any? {
        return (b(p1, p2 as kotlin.coroutines.Continuation<*>) as FlowCollectLambda).k(Unit)
    }

    override fun k(p1: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p7.a_2.P(p1)
                val value = result
                // Set before the call, so a suspended collector.a resumes into state 1.
                label = 1
                if (suspend { collector.a(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> p7.a_2.P(p1)
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun b(p1: Any?, p2: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        val instance = FlowCollectLambda(collector, p2)
        instance.result = p1
        return instance
    }

}
