// Stand-in for AdMob internals: runs the stages of the ad request pipeline, each after its input.
package com.google.android.gms.internal.ads;

public class PipelineRunner {
    public PipelineStep run(PipelineStage stage, PipelineStep input, Object... sources) {
        return new PipelineStep(input.future);
    }
}
