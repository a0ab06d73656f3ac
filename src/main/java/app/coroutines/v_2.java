package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Obfuscated CoroutineScope: n = coroutineContext. */
public interface v_2 extends CoroutineScope {
    CoroutineContext n();

    @Override
    default CoroutineContext getCoroutineContext() {
        return n();
    }
}
