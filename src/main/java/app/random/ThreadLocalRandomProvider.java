package app.random;

import com.google.android.gms.internal.measurement.t3_2;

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
        // The stored value goes through t3_2.n before the cast. A value that is not a Random fails
        // with ClassCastException.
        Object random = randomStorage.get();
        t3_2.n(random, "implStorage.get()");
        return (Random) random;
    }
}
