/*
 * Wraps ActivityInvoiceSelectionBinding.inflate as a Transform, so the inflate step can be passed
 * around as a value. The superclass receives the owner class, the method name and its JVM
 * descriptor.
 */
package invoiceselection;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.ActivityInvoiceSelectionBinding;

import references.BindingInflaterBase;

/**
 * ActivityInvoiceSelectionBinding::inflate as a function object; InvoiceSelectionActivity hands INSTANCE to its base class.
 */
public final class InvoiceSelectionLayout extends BindingInflaterBase implements Transform {
    public static final InvoiceSelectionLayout INSTANCE = new InvoiceSelectionLayout();

    public InvoiceSelectionLayout() {
        super(1, ActivityInvoiceSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityInvoiceSelectionBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // Any argument that is not a LayoutInflater throws ClassCastException here.
        return ActivityInvoiceSelectionBinding.inflate((LayoutInflater) inflater);
    }
}
