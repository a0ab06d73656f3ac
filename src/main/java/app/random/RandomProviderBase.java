package app.random;

import java.util.Random;

/** NumberSource drawing from the java.util.Random that getRandom returns. */
public abstract class RandomProviderBase extends NumberSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
