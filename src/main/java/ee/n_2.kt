package ee

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(first, second, transform); the arrays argument is the combine array factory. */
class n_2<A, B, R>(
    arrays: () -> Array<Any?>?,
    first: Flow<A>,
    second: Flow<B>,
    transform: suspend (A, B) -> R,
    completion: Any?
) : Flow<R> by combine(first, second, transform)
