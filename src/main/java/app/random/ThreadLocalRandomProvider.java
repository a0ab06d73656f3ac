package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import x.g_2;

/**
 * <p>This class provides the {@link Random} held by {@link #randomStorage}.</p>
 *
 * @see #getRandom()
 */
public final class ThreadLocalRandomProvider extends RandomProviderBase {
    /**
     *  A {@link g_2} that holds the {@link Random} instance handed out by {@link #getRandom()}.
     */
    public final g_2 randomStorage = new g_2(23);

    @Override
    public final Random getRandom() {
        // The stored value goes through Intrinsics.checkNotNullExpressionValue before the cast. A value that is not a Random fails
        // with ClassCastException.
        Object random = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
