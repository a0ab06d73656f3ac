/*
 * Builds an ItemPdfPageBinding from the item_pdf_page layout through a three-argument apply that
 * takes an inflater, a parent and an attach flag as Objects. apply inflates the layout, adds it to
 * the parent if asked, and then requires an ImageView with id ivPage. If that view is absent,
 * apply throws NullPointerException naming the id.
 */
package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ItemPdfPageBinding;

import app.functions.TriFunction;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class PdfPageBindingInflater extends BindingInflaterBase implements TriFunction {

    /**
     * Shared instance, since apply keeps no state between calls.
     */
    public static final PdfPageBindingInflater INSTANCE = new PdfPageBindingInflater();

    public PdfPageBindingInflater() {
        // Gives the base class arity 3 and the name and JVM descriptor of
        // ItemPdfPageBinding.inflate, which match apply's three arguments.
        super(3, ItemPdfPageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemPdfPageBinding;");
    }


    @Override
    public final Object apply(final Object inflater, final Object parent, final Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing a null attach argument throws NullPointerException.
        boolean attachToParent = (Boolean) attach;
        // A null inflater fails here with Kotlin's parameter-null exception under the name p0,
        // since the cast above lets null through.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed but attachToRoot is false, so attaching happens only on the line below.
        final View root = layoutInflater.inflate(R.layout.item_pdf_page, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null or addView throws NullPointerException.
        if (attachToParent) viewGroup.addView(root);
        ImageView ivPage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivPage);
        // root is cast to CardView, so a layout whose root has any other type fails with
        // ClassCastException.
        if (ivPage != null) return new ItemPdfPageBinding((CardView)root, ivPage);
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPage)));
    }
}
