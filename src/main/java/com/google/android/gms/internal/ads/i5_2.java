package com.google.android.gms.internal.ads;

import com.android.volley.Network;

/** Volley Network under its shrunk name. */
public interface i5_2 extends Network {
}
