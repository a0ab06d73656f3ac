/*
 * Names the settable future a worker completes with its ListenableWorker result.
 */
package worker

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

typealias ResultFuture = SettableFuture<ListenableWorker.Result>
