// Stand-in for AdMob internals: the stages of the ad request pipeline.
package com.google.android.gms.internal.ads;

public enum PipelineStage {
    SIGNALS,
    REQUEST_PARCEL
}
