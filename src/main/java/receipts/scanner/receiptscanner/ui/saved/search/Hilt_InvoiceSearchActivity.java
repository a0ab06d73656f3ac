/*
 * Base class for the invoice search activity. It lazily creates one Hilt ActivityComponentManager
 * per instance and, on inject(), builds the screen's InvoiceSearchAdapter from the generated
 * component. The constructor registers a context-available listener. View models are produced by a
 * factory that ViewModelFactories derives from this activity and the framework default.
 */
package receipts.scanner.receiptscanner.ui.saved.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import compat.ContextAvailableListener;
import factories.ViewModelFactories;
import app.di.ActivityComponentImpl;
import app.functions.Transform;
import androidx.recyclerview.widget.RecyclerView;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import invoicesearch.InvoiceSearchActivityInjector;
import invoicesearch.InvoiceSearchAdapter;

public abstract class Hilt_InvoiceSearchActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter>
        extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body once per instance, so repeated calls do not replace the adapter.
     */
    private boolean injected = false;

    /**
     * This is used by Hilt to get the {@link ActivityComponentManager} to be used by this {@link android.content.Context}.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        // Called only from componentManager() under the lock, so whatever this returns becomes the
        // single cached manager.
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
            InvoiceSearchActivityInjector component = (InvoiceSearchActivityInjector) generatedComponent();
            // Throws ClassCastException if a subclass other than InvoiceSearchActivity reaches
            // this line.
            InvoiceSearchActivity activity = (InvoiceSearchActivity) this;
            ActivityComponentImpl impl = (ActivityComponentImpl) component;
            // The adapter is built from the activity held by the component implementation, not
            // from this instance directly.
            activity.adapter = new InvoiceSearchAdapter(impl.activity);
        }
    }

    public Hilt_InvoiceSearchActivity(Transform bindingInflater) {
        super(bindingInflater);

        // Registered during construction so the listener is already in place when the framework
        // signals that a context is available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 15));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the framework's default factory to ViewModelFactories;
        // ViewModelProvider uses the result whenever no explicit factory is given.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
