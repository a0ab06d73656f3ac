package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completion source of a Play services task. */
public class TaskCompletion extends TaskCompletionSource<Object> {
}
