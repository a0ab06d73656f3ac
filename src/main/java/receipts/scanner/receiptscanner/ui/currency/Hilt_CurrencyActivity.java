/*
 * Hilt injection base for the currency screen, placed between CurrencyActivity and BaseActivity3.
 * The constructor registers a ContextAvailableListener. componentManager() lazily builds one
 * ActivityComponentManager per activity, and generatedComponent() and inject() go through it.
 * inject() runs its body once and installs a new CurrencyAdapter as the activity's adapter, while
 * view models are created through a factory from ViewModelFactories.
 */
package receipts.scanner.receiptscanner.ui.currency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import currency.CurrencyActivity_GeneratedInjector;
import app.currency.CurrencyAdapter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.di.ActivityComponentImpl;

import app.functions.Transform;

import factories.ViewModelFactories;

import androidx.recyclerview.widget.RecyclerView;

import compat.ContextAvailableListener;

public abstract class Hilt_CurrencyActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter>
        extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_CurrencyActivity(Transform transform) {
        super(transform);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to all
        // threads, and the second check under the lock stops two racing callers from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the delegate that ViewModelFactories wraps.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeat calls no-ops, so the adapter installed by the first call is never
        // replaced.
        if (!this.injected) {
            this.injected = true;
            CurrencyActivity_GeneratedInjector injector = (CurrencyActivity_GeneratedInjector) generatedComponent();
            BaseActivity3 activity = (CurrencyActivity) this;
            ((ActivityComponentImpl) injector).getClass();
            activity.adapter = new CurrencyAdapter();
        }
    }
}
