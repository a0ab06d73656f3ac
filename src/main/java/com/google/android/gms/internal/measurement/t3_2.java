package com.google.android.gms.internal.measurement;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class t3_2 {
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void L(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static File M(String path) {
        return new File(path);
    }
}
