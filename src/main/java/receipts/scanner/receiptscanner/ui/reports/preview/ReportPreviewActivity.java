/*
 * Displays one saved report. The Report comes from reportLazy, its file is loaded into the PDFView
 * through PdfConfigurator, and a banner ad is posted into adContainer only when the user is not
 * premium and the enable_reports_view_banner flag is on. The options menu hides edit; delete opens
 * a confirm dialog whose yes button gets a ClickHandler bound to the dialog and this activity.
 * Opening the screen shows an ad and logs a report_view_screen event. Back is routed through
 * showAd with a FinishActionRunner.
 */
package receipts.scanner.receiptscanner.ui.reports.preview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ExtrasSupplier;

import com.github.barteksc.pdfviewer.PDFView;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.ActionBar;

import kotlin.Lazy;

import java.io.File;

import sources.PdfSource;

import callbacks.LoadCallback;

import app.di.BillingUtils;

import receipts.scanner.receiptscanner.databinding.ActivityReportPreviewBinding;
import receipts.scanner.receiptscanner.databinding.DialogConfirmBinding;

import pdf.PdfConfigurator;

import tasks.PostedTask;

import receipts.scanner.database.entity.Report;
import receipts.scanner.receiptscanner.R;

import config.AdConfig;

import ads.AdHelperKt;

import analytics.AnalyticsLogger;

import analytics.AnalyticsProvider;

import app.category.listeners.ClickHandler;
import app.category.listeners.FinishActionRunner;

import app.invoice.preview.DialogDismissListener;
import app.invoice.preview.ImagePagerAdapter;

import preview.ReportPreviewBindingInflater;

public final class ReportPreviewActivity extends Hilt_ReportPreviewActivity<ActivityReportPreviewBinding, ReportPreviewViewModel, ImagePagerAdapter> {

    /**
     * Created in the constructor but evaluated only on the first getValue() in onCreate, so the
     * ExtrasSupplier runs after the activity has been set up rather than during construction.
     */
    public final Lazy reportLazy;

    public static final int defaultIndex = 0;

    public ReportPreviewActivity() {
        super(ReportPreviewBindingInflater.INSTANCE);
        this.reportLazy = LazyKt.lazy(new ExtrasSupplier(7, this));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.report);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A null report skips PDF loading while the rest of the screen still sets up; a report
        // whose file path is null fails at checkNotNull instead.
        Report report = (Report) this.reportLazy.getValue();
        if (report != null) {
            String path = report.getFile();
            Intrinsics.checkNotNull(path);
            File file = new File(path);
            PDFView pdfView = getBinding().pdfView;
            PdfConfigurator configurator = new PdfConfigurator(pdfView, new PdfSource(22, file));
            // onLoad is assigned before load() is called, so the callback is already in place
            // whenever loading reports back.
            configurator.onLoad = new LoadCallback(13, this);
            configurator.load();
        }
        // The premium check comes first, so the remote flag is read only for non-premium users.
        // The ad unit id and the collapsible flag come from the same client returned by
        // BillingUtils.getBillingClient().
        if (!BillingUtils.getInAppPurchase(this).isPremium()
                && BillingUtils.getBillingClient().getBoolean("enable_reports_view_banner")) {
            String adId = AdConfig.getString(BillingUtils.getBillingClient(), "report_view_banner");
            boolean collapsible = BillingUtils.getBillingClient().getBoolean("report_view_banner_collapsable");
            View adContainer = getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
            Intrinsics.checkNotNullParameter(adId, "adId");
            // View.post queues the ad task on the UI thread and runs it once the container is
            // attached, instead of building the banner inside onCreate.
            adContainer.post(new PostedTask(3, adContainer, adId, collapsible));
        }
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "report_view_screen");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        // The shared preview menu includes an edit action, which is hidden on this screen; delete
        // stays visible.
        menu.findItem(R.id.action_edit).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only delete is handled here; every other item, including the up arrow enabled in
        // onCreate, falls through to the superclass.
        if (menuItem.getItemId() == R.id.action_delete) {
            DialogConfirmBinding reportDeleteDialogBinding = DialogConfirmBinding.inflate(getLayoutInflater());
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(reportDeleteDialogBinding.root);
            AlertDialog deleteDialog = dialogBuilder.show();
            Window window = deleteDialog.getWindow();
            if (window != null) {
                // Replaces the default dialog window background, so only the inflated confirm
                // layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            AppCompatButton noButton = reportDeleteDialogBinding.btnNo;
            AppCompatButton yesButton = reportDeleteDialogBinding.btnYes;
            yesButton.setText(R.string.yes);
            noButton.setText(R.string.no);
            reportDeleteDialogBinding.tvMessage.setText(R.string.do_you_really_want_to_delete);
            yesButton.setOnClickListener(new ClickHandler(deleteDialog, this, 8));
            // No only dismisses the dialog; yes, set above, gets both the dialog and this activity
            // through ClickHandler.
            noButton.setOnClickListener(new DialogDismissListener(deleteDialog, 2));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelperKt.showAd(this, new FinishActionRunner(11, this), 4);
    }
}
