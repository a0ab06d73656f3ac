// Stand-in for AdMob internals: the extra input of the request parcel stage.
package com.google.android.gms.internal.ads;

public class ParcelInput {
}
