package de;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** FlowCollector with emit reachable as a(value, continuation). */
public interface c_2 extends FlowCollector {
    default Object a(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
