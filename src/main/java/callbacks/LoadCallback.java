/*
 * Listens for the report PDF to finish loading and then hides the preview screen's loader.
 */
package callbacks;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import receipts.scanner.receiptscanner.databinding.ActivityReportPreviewBinding;

import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity;

/** Hides the report preview's loader once the PDF is shown (kind 13). */
public final class LoadCallback implements OnLoadCompleteListener {
    public final ReportPreviewActivity activity;

    /**
     * The kind argument is not stored.
     */
    public LoadCallback(int kind, ReportPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The page count is ignored, so the loader is hidden on every completed load, even one with no
     * pages.
     */
    @Override
    public void loadComplete(int nbPages) {
        ((ActivityReportPreviewBinding) activity.getBinding()).loader.setVisibility(View.GONE);
    }
}
