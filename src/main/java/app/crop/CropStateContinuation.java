/*
 * Holds the suspended state of host.handleCropState. invokeSuspend stores the value delivered on
 * resumption in rawResult and calls back into the host with this same object as the continuation.
 */
package app.crop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.result.SaveState;

public final class CropStateContinuation extends ContinuationImpl {
    public SaveState result;
    public Object rawResult;
    public CropResultCollector cropper;
    public int stateFlags;
    public final CropResultCollector host;

    public CropStateContinuation(CropResultCollector cropResultCollector, Continuation continuation) {
        super(continuation);
        this.host = cropResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sets the top bit of stateFlags before re-entering the host, leaving the lower bits
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.host.handleCropState(null, this);
    }
}
