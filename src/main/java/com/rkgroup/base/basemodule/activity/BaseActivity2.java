package com.rkgroup.base.basemodule.activity;

import java.lang.reflect.ParameterizedType;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.functions.Transform;

/**
 * Adds the screen's view model, of the class given as the second type argument of the
 * screen's superclass.
 */
public abstract class BaseActivity2<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity1<VB> {
    private VM viewModel;

    public BaseActivity2(Transform inflate) {
        super(inflate);
    }

    public VM getViewModel() {
        if (viewModel == null) {
            Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            viewModel = new ViewModelProvider(this).get(type);
        }
        return viewModel;
    }
}
