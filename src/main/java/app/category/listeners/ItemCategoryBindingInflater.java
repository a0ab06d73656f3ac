package app.category.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.functions.TriFunction;
import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.databinding.ItemCategoryBinding;

/**
 * Inflates ItemCategoryBinding from three untyped arguments.
 */
public final class ItemCategoryBindingInflater extends BindingInflaterBase implements TriFunction {
    public static final ItemCategoryBindingInflater INSTANCE = new ItemCategoryBindingInflater();

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // The third argument must be a non-null Boolean; unboxing null throws.
        boolean attachToParent = (Boolean) o2;
        return ItemCategoryBinding.inflate(inflater, parent, attachToParent);
    }

    public ItemCategoryBindingInflater() {
        super(3, ItemCategoryBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemCategoryBinding;");
    }
}
