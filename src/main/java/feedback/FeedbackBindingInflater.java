/*
 * Wraps FeedbackBinding.inflate as a Transform, so the inflate step can be passed around as a
 * value. The superclass receives the owner class, the method name and its JVM descriptor.
 */
package feedback;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.FeedbackBinding;

import references.BindingInflaterBase;

/**
 * FeedbackBinding::inflate as a function object; FeedbackActivity hands INSTANCE to its base class.
 */
public final class FeedbackBindingInflater extends BindingInflaterBase implements Transform {
    public static final FeedbackBindingInflater INSTANCE = new FeedbackBindingInflater();

    public FeedbackBindingInflater() {
        super(1, FeedbackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/FeedbackBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // Any argument that is not a LayoutInflater throws ClassCastException here.
        return FeedbackBinding.inflate((LayoutInflater) inflater);
    }
}
