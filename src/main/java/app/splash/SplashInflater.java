/*
 * Exposes SplashBinding.inflate as a Transform, so callers can inflate the splash layout without
 * naming the binding class.
 */
package app.splash;

import android.view.LayoutInflater;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.SplashBinding;

import references.BindingInflaterBase;

/**
 * SplashBinding::inflate as a function object; SplashActivity hands INSTANCE to its base class.
 */
public final class SplashInflater extends BindingInflaterBase implements Transform {
    /**
     * A single stateless instance is shared by all callers.
     */
    public static final SplashInflater INSTANCE = new SplashInflater();

    public SplashInflater() {
        // Passes the owner class, method name and JVM descriptor of
        // SplashBinding.inflate(LayoutInflater).
        super(1, SplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/SplashBinding;");
    }

    @Override
    public final Object apply(Object inflater) {
        // The argument must be a LayoutInflater.
        return SplashBinding.inflate((LayoutInflater) inflater);
    }
}
