package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemPdfPageBinding;

import app.functions.TriFunction;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

/**
 * Shared stateless instance. The super arguments record arity 3 and the signature of
 * ItemPdfPageBinding.inflate.
 */
public final class PdfPageBindingInflater extends BindingInflaterBase implements TriFunction {

    public static final PdfPageBindingInflater INSTANCE = new PdfPageBindingInflater();

    public PdfPageBindingInflater() {
        super(3, ItemPdfPageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemPdfPageBinding;");
    }


    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o2;
        boolean b = (Boolean) o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed but attach is false, so attaching happens only on the line below.
        final View inflate = layoutInflater.inflate(R.layout.item_pdf_page, viewGroup, false);
        // When b is true, viewGroup must not be null or addView throws NullPointerException.
        if (b) viewGroup.addView(inflate);
        ImageView ivPage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPage);
        // The item's root must be a CardView, and ivPage must exist inside it.
        if (ivPage != null) return new ItemPdfPageBinding((CardView)inflate, ivPage);
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivPage)));
    }
}
