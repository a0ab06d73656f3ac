package base;

import androidx.room.TransactionExecutor;

import java.util.concurrent.Executor;

/** Runs tasks one after another on an executor (Room's TransactionExecutor). */
public final class SerialRunner implements Executor {
    private final TransactionExecutor executor;

    public SerialRunner(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void scheduleNext() {
        executor.scheduleNext();
    }
}
