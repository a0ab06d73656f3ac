package od;

import app.random.NumberSource;
import app.random.ThreadLocalRandomProvider;

/** Platform implementations: a = addSuppressed (by reflection here), b = the default NumberSource. */
public class b_2 {
    public void a(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public NumberSource b() {
        return new ThreadLocalRandomProvider();
    }
}
