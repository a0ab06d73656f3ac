/*
 * Restarts the report collection each time the activity reaches STARTED and cancels it when the
 * activity drops below that state, by running a fresh ReportsViewModelCollector inside
 * repeatOnLifecycle.
 */
package app.ui.reports

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity

public class ReportsStartedCollector(activity: ReportsActivity) : suspend (CoroutineScope) -> Unit {
    private final var activity: ReportsActivity

    init {
        this.activity = activity;
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val activity: ReportsActivity = this.activity;
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { ReportsViewModelCollector(activity).run() };
    }
}
