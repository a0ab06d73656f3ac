/*
 * Hilt base for the home screen. It lazily creates one ActivityComponentManager and exposes the
 * manager's generated component. It replaces the default view model factory with the one from
 * ViewModelFactories, so the injected view models are built from this activity's component.
 */
package home;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.ViewModelFactories;

/**
 * Base of the home screen, which sets its own content view: Hilt component and view model
 * factory, and starting a screen by its class.
 */
public abstract class BaseActivity extends BaseActivity1<ViewBinding> implements GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;

    public BaseActivity() {
        // Null where the superclass takes a binding inflater.
        super(null);
    }

    /**
     * Synchronized, so concurrent first calls still create a single manager.
     */
    @Override
    public synchronized ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate for view models outside the injected set.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void startActivity(Class<?> screen) {
        // A plain explicit intent with no extras or flags.
        startActivity(new Intent(this, screen));
    }
}
