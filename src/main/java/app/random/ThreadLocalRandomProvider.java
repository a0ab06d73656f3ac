package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * <p>This class provides the {@link Random} held by {@link #randomStorage}.</p>
 *
 * @see #getImpl()
 */
public final class ThreadLocalRandomProvider extends RandomSource {
    /**
     *  A {@link ThreadLocal} that holds the {@link Random} instance handed out by {@link #getImpl()}.
     */
    public final ThreadLocal<Random> randomStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getImpl() {
        // The stored value goes through Intrinsics.checkNotNullExpressionValue before it is
        // returned.
        Random random = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
