/*
 * Wraps SavedInvoiceBinding.inflate so it can be passed as a Transform; the base class gets the
 * arity, owner class, name and JVM signature of the wrapped method.
 */
package savedinvoices;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.SavedInvoiceBinding;

import references.BindingInflaterBase;

/**
 * SavedInvoiceBinding::inflate as a function object; SavedInvoiceActivity hands INSTANCE to its base class.
 */
public final class SavedInvoiceLayout extends BindingInflaterBase implements Transform {
    public static final SavedInvoiceLayout INSTANCE = new SavedInvoiceLayout();

    public SavedInvoiceLayout() {
        super(1, SavedInvoiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/SavedInvoiceBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // The argument must be a LayoutInflater; anything else fails the cast.
        return SavedInvoiceBinding.inflate((LayoutInflater) inflater);
    }
}
