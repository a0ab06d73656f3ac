package com.google.android.material.datepicker;

import androidx.room.util.StringUtil;

public final class f_2 {
    /** Starts a query text: Room's string builder holding the given head. */
    public static StringBuilder h(String head) {
        return StringUtil.newStringBuilder().append(head);
    }

    /** Ends a toString(): appends the number and the closing text. */
    public static String f(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Reached only with an object of a type the app never creates, so it fails as the cast would. */
    public static void v(Object value) {
        throw new ClassCastException(value.getClass().getName());
    }
}
