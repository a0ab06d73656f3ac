// Stand-in for AdMob internals: provides the input of the request parcel stage.
package com.google.android.gms.internal.ads;

public class ParcelInputProvider {
    public Object get() {
        return new ParcelInput();
    }
}
