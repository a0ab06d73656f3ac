// Stand-in for AdMob internals: provides the input of the request parcel stage.
package com.google.android.gms.internal.ads;

public class pb1 {
    public Object d() {
        return new ky0();
    }
}
