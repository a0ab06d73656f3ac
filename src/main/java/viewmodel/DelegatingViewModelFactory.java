package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Routes creation by class name. Names in classNames go to the Hilt factory and all others go to
 * delegate.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegate, cd.a_2 componentManager) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(componentManager);
    }

    @Override
    public final ViewModel create(Class c) {
        if (classNames.contains(c.getName())) {
            // The Hilt factory's one-argument create always throws, so this branch never returns a
            // view model.
            hiltFactory.create(c);
            throw null;
        }
        return delegate.create(c);
    }

    @Override
    public final ViewModel create(Class c, CreationExtras extras) {
        if (classNames.contains(c.getName())) return hiltFactory.create(c, extras);
        return delegate.create(c, extras);
    }
}
