// Stand-in for AdMob internals: configuration handed to the request pipeline.
package com.google.android.gms.internal.ads;

public class PipelineConfig {
}
