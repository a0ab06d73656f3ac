package tasks

import com.google.android.gms.tasks.Task

typealias PendingTask = Task<Any?>
