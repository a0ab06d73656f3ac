/*
 * Wraps InvoiceSearchBinding.inflate as a Transform, so the inflate step can be passed around as a
 * value. The superclass receives the owner class, the method name and its JVM descriptor.
 */
package invoicesearch;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.InvoiceSearchBinding;

import references.BindingInflaterBase;

/**
 * InvoiceSearchBinding::inflate as a function object; InvoiceSearchActivity hands INSTANCE to its base class.
 */
public final class InvoiceSearchInflater extends BindingInflaterBase implements Transform {
    public static final InvoiceSearchInflater INSTANCE = new InvoiceSearchInflater();

    public InvoiceSearchInflater() {
        super(1, InvoiceSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/InvoiceSearchBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // Any argument that is not a LayoutInflater throws ClassCastException here.
        return InvoiceSearchBinding.inflate((LayoutInflater) inflater);
    }
}
