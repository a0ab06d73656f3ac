package surrogates;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** The flow internals' stand-in for null values in channels. */
public final class Surrogates {
    public static final Object NULL = NullSurrogateKt.NULL;
}
