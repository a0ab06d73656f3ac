// Stand-in for AdMob internals: runs the stages of the ad request pipeline, each after its input.
package com.google.android.gms.internal.ads;

public class po0 {
    public io0 a(no0 stage, io0 input, Object... sources) {
        return new io0(input.future);
    }
}
