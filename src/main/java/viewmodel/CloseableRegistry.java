/*
 * Holds a set of closeables and, when clearing them, requires the caller to be on the Android main
 * thread. The main thread is cached in a static field on first use.
 */
package viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {

    /**
     * Shared by all instances and filled lazily from the main Looper.
     */
    private static Thread mainThread;

    public final HashSet closeables = new HashSet();

    public final void clearCloseables() {
        // Cache the main thread once, then require the caller to be on it
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iter = closeables.iterator();

        if (iter.hasNext()) {
            throw new ClassCastException(iter.next().getClass().getName());
        }
    }
}
