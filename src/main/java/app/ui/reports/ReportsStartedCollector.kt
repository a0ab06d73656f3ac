package app.ui.reports

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity

public class ReportsStartedCollector(activity: ReportsActivity) {
    private final var activity: ReportsActivity

    init {
        this.activity = activity;
    }

    public suspend fun run() {
        val activity: ReportsActivity = this.activity;
        // Collection starts on each STARTED and is cancelled on STOP, so the list reloads whenever
        // the screen returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { ReportsViewModelCollector(activity).run() };
    }
}
