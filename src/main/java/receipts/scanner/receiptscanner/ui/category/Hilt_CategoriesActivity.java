/*
 * Base class that gives CategoriesActivity its Hilt component. The constructor registers a
 * context-available listener. componentManager creates the ActivityComponentManager once, and
 * generatedComponent returns that manager's component. inject runs once, building the
 * CategoriesAdapter from that component's activity. The default view-model factory is wrapped by
 * ViewModelFactories.
 */
package receipts.scanner.receiptscanner.ui.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import categories.CategoriesActivityInjector;
import app.category.listeners.CategoriesAdapter;

import app.di.ActivityComponentImpl;

import app.functions.Transform;

import androidx.viewbinding.ViewBinding;

import factories.ViewModelFactories;

import compat.ContextAvailableListener;

public abstract class Hilt_CategoriesActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter> extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the unlocked null check in componentManager sees a fully built
     * manager. It is written only under componentManagerLock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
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

    /**
     * The injected flag makes repeated calls do nothing. Only the first call creates the adapter.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CategoriesActivityInjector injector = (CategoriesActivityInjector) generatedComponent();
            BaseActivity3 activity = (CategoriesActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            activity.adapter = new CategoriesAdapter(component.activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is passed in as the fallback for the activity factory.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        // This is registered from the constructor, so the listener is in place before the
        // activity's context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    public Hilt_CategoriesActivity(Transform inflate) {
        super(inflate);
        _initHiltInternal();
    }
}
