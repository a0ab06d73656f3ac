package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Holds a completer until an executor runs it. run hands it to controller.updateSession, so any
 * mode value gives the same result.
 */
public final class CaptureDispatchTask implements Runnable {

    public final int mode;
    public final CaptureOptionsControl controller;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public CaptureDispatchTask(CaptureOptionsControl controller, CallbackToFutureAdapter.Completer<Void> completer, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // both modes hand the completer to the controller in the same way
        switch (this.mode) {
            case 0:
                this.controller.updateSession(this.completer);
                return;
            default:
                this.controller.updateSession(this.completer);
        }
    }
}
