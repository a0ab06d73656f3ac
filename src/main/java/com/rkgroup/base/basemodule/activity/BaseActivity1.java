package com.rkgroup.base.basemodule.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.functions.Transform;

/**
 * Screen base: inflates its binding with the given inflate function and routes back presses to
 * handleOnBackPressed.
 */
public abstract class BaseActivity1<VB extends ViewBinding> extends AppCompatActivity {
    private final Transform inflate;
    private VB binding;

    public BaseActivity1(Transform inflate) {
        this.inflate = inflate;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (inflate != null) {
            binding = (VB) inflate.apply(getLayoutInflater());
            setContentView(binding.getRoot());
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseActivity1.this.handleOnBackPressed();
            }
        });
    }

    public void handleOnBackPressed() {
        finish();
    }

    /** Field injection, run when the context becomes available; the Hilt bases override it. */
    public void inject() {
    }
}
