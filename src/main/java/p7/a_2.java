package p7;

import kotlin.ResultKt;

/** Obfuscated ResultKt: P = throwOnFailure. */
public final class a_2 {
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
