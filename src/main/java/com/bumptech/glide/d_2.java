package com.bumptech.glide;

import androidx.room.util.StringUtil;

public final class d_2 {
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
