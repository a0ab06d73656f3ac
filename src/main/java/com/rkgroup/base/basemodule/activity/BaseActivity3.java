/*
 * Adds an adapter field of the third type argument to the view-model screen base; the field stays
 * null until something assigns it.
 */
package com.rkgroup.base.basemodule.activity;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.functions.Transform;

/**
 * Adds the screen's list adapter, set by inject().
 */
public abstract class BaseActivity3<VB extends ViewBinding, VM extends ViewModel, A> extends BaseActivity2<VB, VM> {
    public A adapter;

    public BaseActivity3(Transform inflate) {
        super(inflate);
    }

    public A getAdapter() {
        return adapter;
    }
}
