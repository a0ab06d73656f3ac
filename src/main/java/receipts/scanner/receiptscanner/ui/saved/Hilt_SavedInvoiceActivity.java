/*
 * Base for the saved invoices screen that builds one ActivityComponentManager on first use,
 * exposes its component, and in inject() builds a SavedInvoiceAdapter from the component's
 * activity field. The constructor registers a context-available listener, and the default
 * ViewModel factory is routed through ViewModelFactories.getActivityFactory.
 */
package receipts.scanner.receiptscanner.ui.saved;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import compat.ContextAvailableListener;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.di.ActivityComponentImpl;

import factories.ViewModelFactories;

import app.functions.Transform;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import savedinvoices.SavedInvoiceAdapter;
import savedinvoices.SavedInvoiceActivityInjector;

public abstract class Hilt_SavedInvoiceActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter> extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flips on the first inject() so the adapter is never rebuilt by a later call.
     */
    private boolean injected = false;

    public Hilt_SavedInvoiceActivity(Transform transform) {
        super(transform);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The re-check under the lock stops a second creation when two threads raced past
                // the first check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Field injection done by the generated component: only the adapter is provided
            SavedInvoiceActivityInjector component = (SavedInvoiceActivityInjector) generatedComponent();
            BaseActivity3 activity = (SavedInvoiceActivity) this;
            // The concrete component is needed because the adapter's constructor argument is read
            // from its activity field.
            ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
            // The adapter is built from the component's activity, not from this instance directly.
            activity.adapter = new SavedInvoiceAdapter(componentImpl.activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
