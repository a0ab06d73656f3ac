/*
 * Runs each submitted Runnable according to the fixed mode set at construction. Mode 1 starts a
 * new thread per command and mode 3 posts it to the handler from
 * MainThreadHandler.getMainHandler(). Every other mode, including 0, 2, 4 and unknown values, runs
 * it at once on the calling thread.
 */
package app.concurrent;

import app.exception.MainThreadHandler;

import java.util.concurrent.Executor;

public final class Dispatcher implements Executor {
    public static volatile Dispatcher sInstance;
    public final int mode;

    public Dispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                return;
            case 1:
                new Thread(command).start();
                return;
            case 2:
                command.run();
                return;
            case 3:
                MainThreadHandler.getMainHandler().post(command);
                return;
            case 4:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
