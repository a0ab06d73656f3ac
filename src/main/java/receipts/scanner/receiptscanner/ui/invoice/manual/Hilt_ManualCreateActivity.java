/*
 * Base class that ties the manual-entry activity to Hilt, mirroring the crop screen's base with
 * its own injector type. It creates one ActivityComponentManager on first use and passes the
 * default view-model factory through ViewModelFactories. The constructor registers a
 * context-available listener, before any context is attached. An injected flag keeps inject to a
 * single run per instance.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rkgroup.base.basemodule.activity.BaseActivity2;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.ViewModelFactories;

import app.functions.Transform;

import compat.ContextAvailableListener;

import manual.ManualCreateActivityInjector;

public abstract class Hilt_ManualCreateActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path; volatile makes a manager written by one thread
     * visible to the others.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from building two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_ManualCreateActivity(Transform inflater) {
        super(inflater);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener exists before onCreate delivers the
        // context-available event.
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Setting injected before any other work makes later calls no-ops even if the casts below
     * throw. The casts require the component to be a ManualCreateActivityInjector and this a
     * ManualCreateActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ManualCreateActivityInjector injector = (ManualCreateActivityInjector) generatedComponent();
            ManualCreateActivity activity = (ManualCreateActivity) this;
        }
    }
}
