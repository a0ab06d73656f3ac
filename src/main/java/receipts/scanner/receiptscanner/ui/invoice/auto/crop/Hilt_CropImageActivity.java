/*
 * Base class that ties the crop activity to Hilt. It creates a single ActivityComponentManager per
 * instance on first use and exposes that manager's component. It also wraps the default view-model
 * factory through ViewModelFactories. The constructor registers a context-available listener, so
 * it is in place before any context is attached. inject does its work at most once per instance,
 * guarded by the injected flag.
 */
package receipts.scanner.receiptscanner.ui.invoice.auto.crop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rkgroup.base.basemodule.activity.BaseActivity2;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import crop.CropImageActivityInjector;

import factories.ViewModelFactories;

import app.functions.Transform;

import compat.ContextAvailableListener;

public abstract class Hilt_CropImageActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile plus the lock give double-checked locking. The outer null test skips locking once
     * the manager exists. The inner test stops two threads that both saw null from each creating a
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_CropImageActivity(Transform inflater) {
        super(inflater);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    /**
     * Called at most once per instance, from inside the lock in componentManager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so the activity's normal default
        // factory is still handed on.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Repeat calls return at once because injected is set first. The first call casts the
     * component and this to the crop-screen types, so it throws ClassCastException if either does
     * not match.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CropImageActivityInjector injector = (CropImageActivityInjector) generatedComponent();
            CropImageActivity activity = (CropImageActivity) this;
        }
    }
}
