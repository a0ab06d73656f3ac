package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Map;

/** Guava Maps.EntryFunction. */
public final class w0_2 {
    public static final Function VALUE = entry -> ((Map.Entry) entry).getValue();
}
