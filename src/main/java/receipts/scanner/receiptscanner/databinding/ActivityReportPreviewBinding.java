/*
 * Holds the views of the report preview screen: root, ad container, a loader layout, the toolbar
 * and the PDFView that shows the report; getRoot returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/** View binding of layout activity_report_preview. */
public final class ActivityReportPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    /**
     * The loader is a LinearLayout separate from the PDFView, so it can be shown or hidden on its
     * own.
     */
    public final LinearLayout loader;
    /**
     * A PDFView like this is what PdfConfigurator loads a file into through fromFile and load.
     */
    public final PDFView pdfView;
    public final Toolbar toolbar;

    public ActivityReportPreviewBinding(ConstraintLayout rootView, FrameLayout adContainer,
            LinearLayout loader, PDFView pdfView, Toolbar toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.loader = loader;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
