package app.coroutines

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A task queued on an event loop. */
typealias DispatchedTask = Runnable

/** A task that runs once its delay has passed. */
typealias DelayedTask = Runnable

/** Runs delayed tasks on one background daemon thread. */
object DelayExecutor {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "DelayExecutor").apply { isDaemon = true } }

    fun schedule(timeMillis: Long, task: DelayedTask) {
        executor.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
    }
}
