package app.random;

import java.util.Random;

/** NumberSource drawing from the java.util.Random that getImpl returns. */
public abstract class RandomSource extends NumberSource {
    public abstract Random getImpl();

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }
}
