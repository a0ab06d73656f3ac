/*
 * Supplies the calling thread's ThreadLocalRandom as the Random implementation, so each thread
 * uses its own generator.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getImpl() {
        // The generator is fetched on each call and not stored, because the instance belongs to
        // whichever thread calls this method.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
