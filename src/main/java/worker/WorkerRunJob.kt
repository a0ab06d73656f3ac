/*
 * Holds a ResultFuture and a CoroutineWorker for a suspending run step.
 */
package worker

import androidx.work.CoroutineWorker

class WorkerRunJob(
    private val outerResult: ResultFuture,
    private val worker: CoroutineWorker
) {
    suspend fun run() {
        throw IllegalStateException("Not implemented")
    }
}
