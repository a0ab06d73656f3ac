/*
 * Builds an ActivityReportPreviewBinding from activity_report_preview through a one-argument apply
 * that takes a LayoutInflater as an Object. The layout is inflated without a parent. Four child
 * views are then looked up in a fixed order: adContainer, loader, pdfView, toolbar. The binding is
 * returned only when all four exist; otherwise apply throws NullPointerException.
 */
package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ActivityReportPreviewBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class ReportPreviewBindingInflater extends BindingInflaterBase implements Transform {


    /**
     * Shared instance, since apply uses only its argument.
     */
    public static final ReportPreviewBindingInflater INSTANCE = new ReportPreviewBindingInflater();

    public ReportPreviewBindingInflater() {
        // Gives the base class arity 1 and the JVM descriptor of
        // ActivityReportPreviewBinding.inflate(LayoutInflater), matching apply's single argument.
        super(1, ActivityReportPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityReportPreviewBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // A null inflater is rejected here with Kotlin's parameter-null exception under the name
        // p0; the cast above lets null through.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent given, root comes back unattached and without layout params from a
        // container.
        View root = layoutInflater.inflate(R.layout.activity_report_preview, null, false);
        // id always holds the id being looked up, so a failure names the first missing view.
        // Lookups run in order and stop at the first null.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (adContainer != null) {
            id = R.id.loader;
            LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (loader != null) {
                id = R.id.pdfView;
                PDFView pdfView = (PDFView) ViewBindings.findChildViewById(root, id);
                if (pdfView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        // root is cast to ConstraintLayout, so a layout whose root has another
                        // type fails here with ClassCastException.
                        return new ActivityReportPreviewBinding((ConstraintLayout)root, adContainer, loader, pdfView, toolbar);
                    }
                }
            }
        }
        // Reached whenever any of the four views is absent. The message uses the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
