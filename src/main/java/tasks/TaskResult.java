package tasks;

import com.google.android.gms.tasks.Task;

/** A Play services task. */
public abstract class TaskResult<T> extends Task<T> {
}
