package od;

import app.util.errors.SuppressedExceptionStrategy;

/** The platform implementations in use. */
public final class c_2 {
    public static final b_2 a = new SuppressedExceptionStrategy();
}
