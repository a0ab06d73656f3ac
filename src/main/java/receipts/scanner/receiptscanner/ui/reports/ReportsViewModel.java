package receipts.scanner.receiptscanner.ui.reports;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

import app.cache.dao.ReportDao2;

/**
 * Holds the report DAO in a ViewModel, so it outlives configuration changes of the screen.
 */
public final class ReportsViewModel extends AndroidViewModel {

    public final ReportDao2 reportDao;

    public ReportsViewModel(Application application, ReportDao2 reportDao) {
        super(application);
        t3_2.o(reportDao, "reportDao");
        this.reportDao = reportDao;
    }
}
