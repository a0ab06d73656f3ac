package app.util.errors;

import app.random.NumberSource;
import app.random.ThreadLocalRandomProvider;

/** What the platform the app runs on provides: adding a suppressed exception, and the default NumberSource. */
public class PlatformImplementations {
    /** The implementations in use. */
    public static final PlatformImplementations IMPLEMENTATIONS = new SuppressedExceptionStrategy();

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public NumberSource defaultPlatformRandom() {
        return new ThreadLocalRandomProvider();
    }
}
