package receipts.scanner.receiptscanner.ui.reports;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.ReportDao2;

/**
 * Holds the report DAO in a ViewModel, so it outlives configuration changes of the screen.
 */
public final class ReportsViewModel extends AndroidViewModel {

    public final ReportDao2 reportDao;

    public ReportsViewModel(Application application, ReportDao2 reportDao) {
        super(application);
        Intrinsics.checkNotNullParameter(reportDao, "reportDao");
        this.reportDao = reportDao;
    }
}
