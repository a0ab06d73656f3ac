package app.random2;

import app.random.RandomSource;

import com.google.android.gms.internal.measurement.t3_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Uses the current thread's generator, so threads never share one Random.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        t3_2.n(current, "current()");
        return current;
    }
}
