package rd;

import app.functions.TriFunction;

import kotlin.jvm.functions.Function3;

/** Obfuscated Function3: f = invoke (also the tree's TriFunction.apply). */
public interface q_2 extends Function3, TriFunction {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    @Override
    default Object apply(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
