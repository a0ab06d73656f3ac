package com.google.android.gms.internal.ads;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Context and extras keys: Y = CoroutineExceptionHandler.Key, b0 = ViewModelProvider's VIEW_MODEL_KEY. */
public final class lk {
    public static final CoroutineExceptionHandler.Key Y = CoroutineExceptionHandler.Key;
    public static final CreationExtras.Key b0 = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
}
