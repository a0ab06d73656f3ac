/*
 * Adapts InvoiceItemRowBinding.inflate to a three-argument TriFunction. apply casts its arguments
 * to an inflater, a parent and an attach flag, and passes them through unchanged. The superclass
 * receives arity 3, the binding class and a method name and signature.
 */
package app.invoice.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import references.BindingInflaterBase;
import app.functions.TriFunction;

import receipts.scanner.receiptscanner.databinding.InvoiceItemRowBinding;

public final class ItemReceiptItemInflater extends BindingInflaterBase implements TriFunction {
    public static final ItemReceiptItemInflater INSTANCE = new ItemReceiptItemInflater();

    public ItemReceiptItemInflater() {
        super(3, InvoiceItemRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemReceiptItemBinding;");
    }

    @Override
    public final Object apply(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // attachToParent must be a non-null Boolean; null throws NullPointerException when unboxed.
        boolean attach = ((Boolean) attachToParent).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent passes through the ViewGroup cast as null; a non-ViewGroup parent throws
        // ClassCastException.
        return InvoiceItemRowBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
