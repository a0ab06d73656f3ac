/*
 * Base activity for the invoice preview screen, tied to a Hilt activity component. The constructor
 * registers a context-available listener with the value 7. The component manager is created lazily
 * under a lock and is reached through generatedComponent. inject runs once per instance, resolves
 * the component and casts this activity, but assigns no field.
 */
package receipts.scanner.receiptscanner.ui.invoice.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import app.functions.Transform;

import invoicepreview.InvoicePreviewActivityInjector;

import com.rkgroup.base.basemodule.activity.BaseActivity2;

import compat.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_InvoicePreviewActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked null check in componentManager sees a manager that is fully
     * built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component is resolved, so a second inject call does nothing even if the first
     * one threw.
     */
    private boolean injected = false;

    public Hilt_InvoicePreviewActivity(Transform inflater) {
        super(inflater);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The view model factory wraps the superclass default and is tied to this activity.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            InvoicePreviewActivityInjector injector = (InvoicePreviewActivityInjector) this.generatedComponent();
            InvoicePreviewActivity activity = (InvoicePreviewActivity) this;
            // getClass() only dereferences the injector, so a null component fails here with a
            // NullPointerException.
            injector.getClass();
        }
    }
}
