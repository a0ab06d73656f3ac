package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** Camera2 interop control as its capture-option tasks see it: its executor, and the session update. */
public abstract class CaptureOptionsControl {
    public final Executor executor;

    protected CaptureOptionsControl(Executor executor) {
        this.executor = executor;
    }

    public abstract void updateSession(CallbackToFutureAdapter.Completer<Void> completer);
}
