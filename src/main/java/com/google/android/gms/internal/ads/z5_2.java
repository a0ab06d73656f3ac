package com.google.android.gms.internal.ads;

import com.android.volley.Cache;

/** Volley Cache under its shrunk name. */
public interface z5_2 extends Cache {
}
