/*
 * Base activity for the languages screen that ties it to a Hilt activity component and creates its
 * adapter. The constructor registers a context-available listener with the value 8. A lazily
 * created, lock-guarded component manager backs generatedComponent. inject runs once per instance,
 * checks the component's type and assigns a new LanguageAdapter to the base class's adapter field.
 */
package receipts.scanner.receiptscanner.ui.lang;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import app.functions.Transform;

import app.di.ActivityComponentImpl;

import app.language.LanguageAdapter;
import languages.LanguagesActivityInjector;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import compat.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LanguagesActivity<VB extends ViewBinding, VM extends ViewModel, Adapter extends RecyclerView.Adapter> extends BaseActivity3<VB, VM, Adapter> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from replacing the adapter if it is called again.
     */
    private boolean injected = false;

    public Hilt_LanguagesActivity(Transform inflater) {
        super(inflater);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before the activity's context is available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 8));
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
            // Taken only while no manager exists; the inner check prevents a second one from being
            // created.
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
            LanguagesActivityInjector injector = (LanguagesActivityInjector) this.generatedComponent();
            BaseActivity3 activity = (LanguagesActivity) this;
            ((ActivityComponentImpl) injector).getClass();
            // Unlike the add-items screen, this adapter takes no component values and is built
            // with no arguments.
            activity.adapter = new LanguageAdapter();
        }
    }
}
