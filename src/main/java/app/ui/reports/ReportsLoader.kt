/*
 * Loads every Report, newest date first, through the DAO's Room database and emits the whole list
 * once to the given flow collector.
 */
package app.ui.reports

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.cache.dao.ReportDaoImpl
import app.cache.dao.ReportQueryCallable
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.reports.ReportsViewModel

public class ReportsLoader(viewModel: ReportsViewModel) {
    private final var viewModel: ReportsViewModel

    init {
        this.viewModel = viewModel;
    }

    public suspend fun run(collector: FlowCollector<List<Report>>) {
        val dao: ReportDaoImpl = this.viewModel.reportDao as ReportDaoImpl;
        // Zero bind arguments, as the query has no placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * from Report ORDER BY date DESC", 0);
        val signal = CancellationSignal();
        // CoroutinesRoom.execute returns the callable's result, and false means the read is not
        // wrapped in a transaction.
        val reports = CoroutinesRoom.execute(dao.database, false, signal, ReportQueryCallable(dao, query, 0)) as List<Report>;
        collector.emit(reports);
    }
}
