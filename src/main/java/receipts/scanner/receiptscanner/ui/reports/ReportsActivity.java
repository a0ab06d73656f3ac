/*
 * Lists saved reports. onCreate makes this activity the adapter's item listener, attaches the
 * adapter to rvReports and launches ReportsStartedCollector in the lifecycle scope. It also wires
 * the back and create-report buttons, shows an ad, attaches an ActivityBoundCallback through
 * RecyclerViewHelper and logs a reports_screen open event. Tapping a row opens
 * ReportPreviewActivity with that Report under key_report. Back goes through showAd with a
 * FinishActionRunner.
 */
package receipts.scanner.receiptscanner.ui.reports;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.reports.ActivityReportsInflater;
import app.ui.reports.ReportsClickListener;
import app.ui.reports.ReportsStartedCollector;
import app.ui.reports.ReportsAdapter;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ActivityReportsBinding;

import app.category.listeners.ActivityBoundCallback;
import app.category.listeners.FinishActionRunner;

import receipts.scanner.database.entity.Report;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity;

import app.items.OnItemClickListener;

import ads.AdHelperKt;

import analytics.AnalyticsLogger;

import analytics.AnalyticsProvider;

import views.RecyclerViewHelper;

public final class ReportsActivity extends Hilt_ReportsActivity<ActivityReportsBinding, ReportsViewModel, ReportsAdapter>
        implements OnItemClickListener {

    public static final int defaultMode = 0;

    public ReportsActivity() {
        super(ActivityReportsInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is set before the adapter is attached, so taps on the first bound rows
        // already reach onItemClick.
        getAdapter().itemListener =  this;

        getBinding().rvReports.setAdapter(getAdapter());

        // lifecycleScope cancels this collector when the activity is destroyed.
        coroutines.CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ReportsStartedCollector(this), 3);


        getBinding().btnBack.setOnClickListener(new ReportsClickListener(this, 1));
        getBinding().btnCreateReport.setOnClickListener(new ReportsClickListener(this, 0));

        AdHelperKt.showAd(this, null, 6);
        RecyclerView recyclerViewReports = getBinding().rvReports;
        Intrinsics.checkNotNullExpressionValue(recyclerViewReports, "binding.rvReports");
        RecyclerViewHelper.attach(recyclerViewReports, new ActivityBoundCallback(this, 2));

        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "reports_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelperKt.showAd(this, new FinishActionRunner(10, this), 4);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // The cast runs before the null check, so an item of any other type fails with
        // ClassCastException rather than at the check below.
        Report report = (Report) item;
        Intrinsics.checkNotNullParameter(report, "item");
        Intent intent = new Intent(this, ReportPreviewActivity.class);
        intent.putExtra("key_report", report);
        startActivity(intent);
    }
}
