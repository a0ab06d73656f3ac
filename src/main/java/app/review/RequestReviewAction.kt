/*
 * Asks Google Play for an in-app review at most once while the not_show_review flag stays set. The
 * flag is written before the request, so a failed request is not retried later. Without a service
 * client, the request is an already failed task. Otherwise a TaskCompletionSource is added to the
 * client's pending sources and a ServiceTask is posted to the client's handler. Either way,
 * completion is handled on the main thread by a LaunchReviewFlow wrapped in a CompletionListener.
 */
package app.review

import android.util.Log
import callbacks.LaunchReviewFlow
import extensions.prefsCache
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import playlog.PlayLogger
import playreview.PendingSourceRemover
import playreview.ReviewRequester
import playservice.ServiceTask
import receipts.scanner.receiptscanner.ui.main.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class RequestReviewAction(private val activity: MainActivity) {

    suspend operator fun invoke() {
        if (!activity.prefsCache.read("not_show_review", false, Boolean::class.java)) {
            activity.prefsCache.write("not_show_review", true)
            // Falls back to the activity itself when it has no application context.
            val requester = ReviewRequester(activity.applicationContext ?: activity)
            val logger = ReviewRequester.logger
            logger.info("requestInAppReview (%s)", requester.packageName)
            val request: Task<Any?>
            if (requester.serviceClient == null) {
                // The message is formatted only when that level is enabled.
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayLogger.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                            arrayOf<Any?>()
                        )
                    )
                }
                request = Tasks.forException(ReviewException(-1))
            } else {
                val source = TaskCompletionSource<Any?>()
                val client = requester.serviceClient
                val remoteCall = ServiceTask(requester, source, source, 2)
                synchronized(client.lock) {
                    client.pendingSources.add(source)
                    source.task.addOnCompleteListener(PendingSourceRemover(client, source))
                }
                synchronized(client.lock) {
                    // Every call increments connectionCount; only a call that finds it already
                    // positive logs the debug message.
                    if (client.connectionCount.getAndIncrement() > 0) {
                        val clientLogger = client.logger
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d(
                                "PlayCore",
                                PlayLogger.format(clientLogger.tag, "Already connected to the service.", arrayOf<Any?>())
                            )
                        }
                    }
                }
                // The remote call is posted to the client's handler rather than run on this
                // coroutine's thread.
                client.handler().post(ServiceTask(client, source, remoteCall, 0))
                request = source.task
            }
            // The listener runs on the main thread whether the request succeeded or failed.
            request.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                CompletionListener(LaunchReviewFlow(8, requester, activity), 2)
            )
        }
    }
}
