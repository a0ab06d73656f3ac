/*
 * Serves as the base of ReportsActivity and supplies its dependency wiring. It builds a Hilt
 * ActivityComponentManager lazily and holds a one-time inject step that puts a new ReportsAdapter
 * into the subclass adapter field. It also wraps the default view model factory with
 * ViewModelFactories.getActivityFactory. The constructor registers a ContextAvailableListener
 * built with this activity, so that hook is in place before the activity gets its context.
 */
package receipts.scanner.receiptscanner.ui.reports;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import reports.ReportsActivityInjector;
import app.ui.reports.ReportsAdapter;

import app.di.ActivityComponentImpl;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import compat.ContextAvailableListener;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.ViewModelFactories;

import app.functions.Transform;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ReportsActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter> 
        extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in componentManager() sees a manager that another
     * thread has fully published.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing callers from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates an instance of the activity component manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Returns the generated component instance.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the adapter is assigned at most
        // once for each activity instance.
        if (!injected) {
            injected = true;

            ReportsActivityInjector activityComponent = ((ReportsActivityInjector) generatedComponent());
            
            // This cast assumes that ReportsActivity is the only subclass; any other subclass
            // would throw ClassCastException here.
            ReportsActivity thiz = ((ReportsActivity) this);

            ((ActivityComponentImpl) activityComponent).getClass();
            thiz.adapter = new ReportsAdapter();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the activity with the given binding inflater.
     */
    public Hilt_ReportsActivity(Transform inflater) {
        super(inflater);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 11));
    }
}
