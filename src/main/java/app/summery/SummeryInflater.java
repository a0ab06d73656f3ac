/*
 * Exposes ActivitySummeryBinding.inflate as a Transform, so the summary screen can be inflated
 * without naming the binding class.
 */
package app.summery;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.ActivitySummeryBinding;

import references.BindingInflaterBase;

/**
 * ActivitySummeryBinding::inflate as a function object; SummeryActivity hands INSTANCE to its base class.
 */
public final class SummeryInflater extends BindingInflaterBase implements Transform {
    /**
     * A single stateless instance is shared by all users.
     */
    public static final SummeryInflater INSTANCE = new SummeryInflater();

    public SummeryInflater() {
        // Passes the owner class, method name and JVM descriptor of
        // ActivitySummeryBinding.inflate(LayoutInflater).
        super(1, ActivitySummeryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivitySummeryBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // The argument must be a LayoutInflater; any other type throws ClassCastException.
        return ActivitySummeryBinding.inflate((LayoutInflater) inflater);
    }
}
