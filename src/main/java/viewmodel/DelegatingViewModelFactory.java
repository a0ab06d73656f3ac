/*
 * Routes ViewModel creation by class name. Classes whose fully qualified name is in classNames go
 * to a HiltViewModelFactory built from the given component builder; all other classes go to the
 * delegate factory.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder componentManager) {
        this.classNames = classNames;
        this.delegate = delegate;
        // One Hilt factory is built per instance and reused for every create call.
        this.hiltFactory = new HiltViewModelFactory(componentManager);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The lookup uses getName, so a nested class must be listed in binary form, such as
        // Outer$Inner.
        if (classNames.contains(modelClass.getName())) {
            hiltFactory.create(modelClass);
            throw null;
        }
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Same routing test as the overload above, but the extras are passed through, which the
        // Hilt path needs to build a SavedStateHandle.
        if (classNames.contains(modelClass.getName())) return hiltFactory.create(modelClass, extras);
        return delegate.create(modelClass, extras);
    }
}
