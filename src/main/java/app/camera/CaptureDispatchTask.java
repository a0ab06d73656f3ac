package app.camera;

import m0.i_2;

import q6.i2_2;

/**
 * Holds a request until an executor runs it. run hands it to controller.d, so any mode value gives
 * the same result.
 */
public final class CaptureDispatchTask implements Runnable {

    public final int mode;
    public final i2_2 controller;
    public final i_2 request;

    public CaptureDispatchTask(i2_2 controller, i_2 request, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        // both modes hand the request to the controller in the same way
        switch (this.mode) {
            case 0:
                this.controller.d(this.request);
                return;
            default:
                this.controller.d(this.request);
        }
    }
}
