/*
 * Base activity for the add-items screen that ties it to a Hilt activity component and builds its
 * adapter. The constructor registers a context-available listener. The component manager is
 * created lazily on first use and shared by generatedComponent and inject. inject runs its body
 * once per instance and assigns an ItemsAdapter built from the component's activity field.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual.items;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import app.functions.Transform;

import additems.AddItemsActivityInjector;
import app.invoice.items.ItemsAdapter;

import app.di.ActivityComponentImpl;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import compat.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AddItemsActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter> extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked read in componentManager sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the adapter is created only once per activity instance.
     */
    private boolean injected = false;

    public Hilt_AddItemsActivity(Transform inflater) {
        super(inflater);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor, so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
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
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each creating one.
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
        // Wraps the superclass default factory with ViewModelFactories.getActivityFactory, passing
        // this activity.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            AddItemsActivityInjector injector = (AddItemsActivityInjector) this.generatedComponent();
            BaseActivity3 activity = (AddItemsActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            // The adapter is built from the component's activity field and stored in the base
            // class's adapter field, which AddItemsActivity.onCreate then configures.
            activity.adapter = new ItemsAdapter(component.activity);
        }
    }
}
