/*
 * Base class for the summary activity. It lazily creates one Hilt ActivityComponentManager per
 * instance and registers a context-available listener during construction. inject() runs once per
 * instance and only reads the generated component; it sets no fields on the activity. View models
 * come from a factory that ViewModelFactories derives from this activity and the framework
 * default.
 */
package receipts.scanner.receiptscanner.ui.summery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import compat.ContextAvailableListener;
import factories.ViewModelFactories;
import app.functions.Transform;
import app.summery.SummeryComponent;

import com.rkgroup.base.basemodule.activity.BaseActivity2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SummeryActivity<VB extends ViewBinding, VM extends ViewModel>
        extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body at most once per instance.
     */
    private boolean injected = false;

    /**
     * This is used by Hilt to get the {@link ActivityComponentManager} to be used by this {@link android.content.Context}.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops a duplicate creation.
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
     * This is used to create the {@link ActivityComponentManager} used by this class.
     */
    public ActivityComponentManager createComponentManager() {
        // Called only from componentManager() under the lock, so its result is cached for the
        // activity's lifetime.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // This cast is safe because inheritors of the base activity will use the generated component.
            SummeryComponent component = (SummeryComponent) generatedComponent();
            SummeryActivity activity = (SummeryActivity) this;
            // getClass() here only throws a NullPointerException if the component is null; the
            // call has no other effect.
            component.getClass();
        }
    }

    public Hilt_SummeryActivity(Transform bindingInflater) {
        super(bindingInflater);

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before the framework reports that a
        // context is available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 16));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the framework's default factory to ViewModelFactories;
        // ViewModelProvider uses the result by default.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
