package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.LangItemBinding;

import app.functions.TriFunction;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class LangItemBindingInflater extends BindingInflaterBase implements TriFunction {
    public static final LangItemBindingInflater INSTANCE = new LangItemBindingInflater();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument is attachToParent.
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed so its layout params apply. The view is added by hand only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.lang_item, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the view being looked up, so the exception names the first missing one.
        int i = R.id.ivFlag;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivFlag);
        if (shapeableImageView != null) {
            i = R.id.ivSelected;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelected);
            if (imageView != null) {
                i = R.id.tvLangName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLangName);
                if (textView != null) {
                    // The layout root must be a CardView, or this cast throws.
                    return new LangItemBinding((CardView) inflate, shapeableImageView, imageView, textView);
                }
            }
        }
        // Thrown when any of the three required views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public LangItemBindingInflater() {
        super(3, LangItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/LangItemBinding;");
    }
}
