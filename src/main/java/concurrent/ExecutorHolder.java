package concurrent;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import util.DirectExecutor;

/** CameraX's executors. */
public final class ExecutorHolder {
    public static DirectExecutor directExecutor() {
        return CameraXExecutors.directExecutor()::execute;
    }
}
