/*
 * Inflates the item_image layout into an ItemImageBinding that holds its root and the ivPreview
 * image view; ImagePagerAdapter uses it as the inflater for image pages.
 */
package app.invoice.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ItemImageBinding;

import app.functions.TriFunction;

import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.R;

/**
 * Singleton inflater for image pages. The super arguments name ItemImageBinding's three-argument
 * inflate method, which matches the three parameters of apply.
 */
public final class ItemImageInflater extends BindingInflaterBase implements TriFunction {
    public static final ItemImageInflater INSTANCE = new ItemImageInflater();

    public ItemImageInflater() {
        super(3, ItemImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemImageBinding;");
    }

    @Override
    public final Object apply(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        boolean attach = (Boolean) attachObject;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The parent is passed so the root gets layout params suited to it, but attaching is left
        // to the next line, so the binding is built the same way whether or not attach is true.
        View root = inflater.inflate(R.layout.item_image, viewGroup, false);
        if (attach) viewGroup.addView(root);
        int id = R.id.ivPreview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
        // A layout without ivPreview fails at once with an exception naming the missing id,
        // instead of yielding a binding with a null view.
        if (imageView == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return new ItemImageBinding((ConstraintLayout) root, imageView);
    }
}
