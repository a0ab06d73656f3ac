package app.camera;

import java.util.concurrent.Executor;

import m0.i_2;
import m0.j_2;

import q6.i2_2;

public final class CaptureOptionsAction implements j_2 {
    public final int mode;
    public final i2_2 controller;

    public CaptureOptionsAction(i2_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    /**
     * Mode 0 queues a mode 1 task and reports "clearCaptureRequestOptions". Any other mode queues
     * a mode 0 task and reports "addCaptureRequestOptions". The label is returned once the task is
     * queued, before it runs.
     */
    @Override
    public final String s(i_2 request) {
        switch (this.mode) {
            case 0:
                ((Executor) this.controller.e).execute(new CaptureDispatchTask(this.controller, request, 1));
                return "clearCaptureRequestOptions";
            default:
                ((Executor) this.controller.e).execute(new CaptureDispatchTask(this.controller, request, 0));
                return "addCaptureRequestOptions";
        }
    }
}
