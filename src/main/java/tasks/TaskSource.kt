package tasks

import com.google.android.gms.tasks.TaskCompletionSource

typealias TaskSource = TaskCompletionSource<Any?>
