/*
 * Base activity that sets up Hilt dependency injection for two screen subclasses. The constructor
 * registers a context-available listener. The component manager is created lazily, at most once,
 * using double-checked locking on lock. generatedComponent and the view-model factory are both
 * served through that manager. inject casts the generated component and this activity to types
 * chosen by kind: the camera screen for 0 and the premium screen for any other value. It then sets
 * injected so its body runs only once, and kind must match the concrete subclass or those casts
 * fail.
 */
package app.camera2;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

import app.functions.Transform;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import compat.ContextAvailableListener;

import factories.ViewModelFactories;

import app.premium.PremiumActivityInjector;

import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;

public abstract class HiltCameraActivityBase<VB extends ViewBinding> extends BaseActivity1<VB> implements GeneratedComponentManagerHolder {
    /**
     * This lock guards creation of hiltComponentManager.
     */
    public final Object lock;
    /**
     * The field is volatile so that a thread which reads it as non-null in the unlocked check also
     * sees the fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltComponentManager;
    /**
     * Selects which screen this base serves: 0 means the camera screen, any other value the
     * premium screen.
     */
    public final int kind;
    /**
     * Set on the first inject so that later calls do nothing.
     */
    public boolean injected;

    /**
     * Both branches set up the same state. The listener is registered here so it is already in
     * place when the activity gets its context.
     */
    public HiltCameraActivityBase(final Transform inflate, int kind) {
        super(inflate);
        this.kind = kind;
        if (kind != 1) {
            this.lock = new Object();
            this.injected = false;
            _initHiltInternal();
        } else {
            this.lock = new Object();
            this.injected = false;
            _initHiltInternal();
        }
    }

    public final void _initHiltInternal() {
        switch (kind) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 10));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        switch (kind) {
            case 0:
                // The first check, without the lock, avoids synchronising on every call. The
                // second check, inside the lock, stops two threads that both saw null from each
                // creating a manager.
                if (hiltComponentManager == null) {
                    synchronized (lock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
            default:
                if (hiltComponentManager == null) {
                    synchronized (lock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Wraps the factory from the superclass so that view models can be created through
                // the activity's injected component.
                return ViewModelFactories
                        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories
                        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    this.injected = true;
                    // Throws ClassCastException if the generated component is not the camera
                    // injector, for example when kind is 0 in a subclass that is not the camera
                    // screen.
                    CameraActivityInjector component = (CameraActivityInjector) generatedComponent();

                    CameraActivity activity = (CameraActivity) this;

                    component
                            .getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    PremiumActivityInjector component = (PremiumActivityInjector) generatedComponent();
                    PremiumActivity activity = (PremiumActivity) this;

                    component
                            .getClass();
                }
        }
    }
}
