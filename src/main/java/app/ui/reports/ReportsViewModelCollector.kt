/*
 * Builds a cold flow that loads the report list, moves that loading onto the IO dispatcher, and
 * hands each emitted list to a UiStateCollector for the activity.
 */
package app.ui.reports

import app.charts.UiStateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsViewModel

public class ReportsViewModelCollector(activity: ReportsActivity) {
    private final var activity: ReportsActivity

    init {
        this.activity = activity;
    }

    public suspend fun run() {
        val viewModel: ReportsViewModel = this.activity.getViewModel();
        val reports = flow<List<Report>> { ReportsLoader(viewModel).run(this) };
        val collector: UiStateCollector = UiStateCollector(3, this.activity);
        // collect suspends until the flow completes, and since the loader emits once, this returns
        // after one list.
        reports.flowOn(Dispatchers.IO).collect(collector);
    }
}
