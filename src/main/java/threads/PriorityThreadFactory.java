/*
 * Builds each thread around a SwitchRunnable that gets this factory and the task, so the priority
 * and StrictMode policy kept in the fields travel with it. The thread is returned unstarted, as
 * ThreadFactory requires.
 */
package threads;

import android.os.StrictMode;

import androidx.camera.core.impl.SwitchRunnable;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run with the given priority and strict-mode thread policy. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new SwitchRunnable(22, this, runnable));
    }
}
