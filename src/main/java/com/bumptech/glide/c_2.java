package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Obfuscated name of ViewBindings.findChildViewById, used by the binding inflaters. */
public final class c_2 {
    public static View k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
