package r7;

import coroutines.CoroutineContexts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Obfuscated kotlinx builders: m = launch, w = withContext, s = threadContextElements. */
public final class h_2 {
    public static Job m(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return CoroutineContexts.launch(scope, context, block, defaults);
    }

    public static Object w(CoroutineContext context, Object block, Continuation continuation) {
        return CoroutineContexts.withContext(context, block, continuation);
    }

    public static Object s(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
