/*
 * A three-argument function that inflates one category row binding from a LayoutInflater, a parent
 * ViewGroup and an attach flag, exposed through a single shared INSTANCE.
 */
package app.category.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.functions.TriFunction;
import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.databinding.ItemCategoryBinding;

public final class ItemCategoryBindingInflater extends BindingInflaterBase implements TriFunction {
    public static final ItemCategoryBindingInflater INSTANCE = new ItemCategoryBindingInflater();

    @Override
    public final Object apply(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Unboxing the flag throws NullPointerException if attach is null.
        boolean attachToParent = (Boolean) attach;
        return ItemCategoryBinding.inflate(inflater, parent, attachToParent);
    }

    public ItemCategoryBindingInflater() {
        // The 3 matches the three parameters of apply; the string is the JVM descriptor of
        // ItemCategoryBinding.inflate.
        super(3, ItemCategoryBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemCategoryBinding;");
    }
}
