/*
 * Inflates the language list row layout and wraps it in a LangItemBinding, exposed as a
 * three-argument function taking a LayoutInflater, a parent ViewGroup and an attach flag. The
 * singleton INSTANCE is what LanguageAdapter hands to its base class. Each required child is
 * looked up in turn, and a NullPointerException naming the first missing id is thrown if any
 * lookup fails.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import receipts.scanner.receiptscanner.databinding.LangItemBinding;

import app.functions.TriFunction;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;
import androidx.viewbinding.ViewBindings;

public final class LangItemBindingInflater extends BindingInflaterBase implements TriFunction {
    public static final LangItemBindingInflater INSTANCE = new LangItemBindingInflater();

    @Override
    public final Object apply(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        // Unboxing means a null third argument fails here with a NullPointerException.
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing parent with attach false lets the inflater build layout params from the parent,
        // while the flag below decides whether to add the view; the root must be a CardView for
        // the cast at the end.
        View root = inflater.inflate(R.layout.lang_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = R.id.ivFlag;
        ShapeableImageView ivFlag = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.ivFlag);
        if (ivFlag != null) {
            id = R.id.ivSelected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSelected);
            if (ivSelected != null) {
                id = R.id.tvLangName;
                TextView tvLangName = (TextView) ViewBindings.findChildViewById(root, R.id.tvLangName);
                if (tvLangName != null) {
                    return new LangItemBinding((CardView) root, ivFlag, ivSelected, tvLangName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public LangItemBindingInflater() {
        super(3, LangItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/LangItemBinding;");
    }
}
