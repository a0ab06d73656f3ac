/*
 * Holds the ReportDao for the reports screen and rejects a null DAO when it is built; it has no
 * other state or behaviour.
 */
package receipts.scanner.receiptscanner.ui.reports;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.ReportDao;

public final class ReportsViewModel extends AndroidViewModel {

    public final ReportDao reportDao;

    public ReportsViewModel(Application application, ReportDao reportDao) {
        super(application);
        Intrinsics.checkNotNullParameter(reportDao, "reportDao");
        this.reportDao = reportDao;
    }
}
