package coroutines;

import app.functions.BiFunction;

import com.google.android.gms.internal.ads.ContextsProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Java entry points to the kotlinx coroutine builders. A block that is a BiFunction but not a
 * Function2 runs through its combine.
 */
public final class CoroutineContexts {
    /** The coroutine contexts provider handed to the ad loader. */
    public static final ContextsProvider PROVIDER = new ContextsProvider();

    /** launch(scope, context, block) with the default start; a null context is the empty one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function(block));
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, function(block), continuation);
    }

    private static Function2 function(Object block) {
        return block instanceof Function2 ? (Function2) block : (scope, continuation) -> ((BiFunction) block).combine(scope, continuation);
    }
}
