package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityReportPreviewBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

/**
 * Shared stateless instance. The super arguments record arity 1 and the signature of
 * ActivityReportPreviewBinding.inflate.
 */
public final class ReportPreviewBindingInflater extends BindingInflaterBase implements Transform {


    public static final ReportPreviewBindingInflater INSTANCE = new ReportPreviewBindingInflater();

    public ReportPreviewBindingInflater() {
        super(1, ActivityReportPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityReportPreviewBinding;");
    }

    @Override
    public final Object apply(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent and not attached, so the caller decides where the returned
        // root goes.
        View inflate = layoutInflater.inflate(R.layout.activity_report_preview, null, false);
        // i always holds the id being looked up, so a failure names the first missing view.
        // Lookups run in order and stop at the first null.
        int i = R.id.adContainer;
        FrameLayout cl = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (cl != null) {
            i = R.id.loader;
            LinearLayout rlMain = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (rlMain != null) {
                i = R.id.pdfView;
                PDFView previewPhoto = (PDFView) ViewBindings.findChildViewById(inflate, i);
                if (previewPhoto != null) {
                    i = R.id.toolbar;
                    Toolbar rvCategories = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                    if (rvCategories != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityReportPreviewBinding((ConstraintLayout)inflate, cl, rlMain, previewPhoto, rvCategories);
                    }
                }
            }
        }
        // Reached whenever any of the four views is absent. The message uses the resource name of
        // the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
