package rd;

import app.functions.Transform;

import kotlin.jvm.functions.Function1;

/** Obfuscated Function1: i = invoke (also the tree's Transform.apply). */
public interface l_2 extends Function1, Transform {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    @Override
    default Object apply(Object p1) {
        return i(p1);
    }
}
