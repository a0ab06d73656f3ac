/*
 * Resolves a CallbackToFutureAdapter future by posting a CaptureDispatchTask on the controller's
 * executor; the task hands the completer to controller.updateSession, and attachCompleter returns
 * before that runs.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsAction implements CallbackToFutureAdapter.Resolver<Void> {
    public final int mode;
    public final CaptureOptionsControl controller;

    public CaptureOptionsAction(CaptureOptionsControl controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Mode 0 posts a mode-1 task, anything else a mode-0 task; both run alike, so mode changes
        // only the returned tag.
        switch (this.mode) {
            case 0:
                this.controller.executor.execute(new CaptureDispatchTask(this.controller, completer, 1));
                return "clearCaptureRequestOptions";
            default:
                this.controller.executor.execute(new CaptureDispatchTask(this.controller, completer, 0));
                return "addCaptureRequestOptions";
        }
    }
}
