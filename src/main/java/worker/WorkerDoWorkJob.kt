/*
 * Runs a CoroutineWorker's doWork and completes its otherwise hidden future with the result or
 * with any thrown Throwable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package worker

import androidx.work.CoroutineWorker

class WorkerDoWorkJob(private val worker: CoroutineWorker) {
    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (error: Throwable) {
            worker.future.setException(error)
        }
    }
}
