package work;

import androidx.work.Data;

/** WorkManager output or progress data as read from a WorkSpec row. */
public final class WorkData {
    public final Data data;

    private WorkData(Data data) {
        this.data = data;
    }

    public static WorkData fromBytes(byte[] bytes) {
        return new WorkData(bytes == null ? Data.EMPTY : Data.fromByteArray(bytes));
    }
}
