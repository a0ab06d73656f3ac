// Stand-in for AdMob internals: the step after the request parcel stage; it hands the parcel on.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

public class ParcelStep implements Function<Object, Object> {
    public final int kind;
    public final Object owner;
    public final PipelineStep signals;

    public ParcelStep(int kind, Object owner, PipelineStep signals) {
        this.kind = kind;
        this.owner = owner;
        this.signals = signals;
    }

    @Override
    public Object apply(Object parcel) {
        return parcel;
    }
}
