package viewmodel;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;

import java.util.Set;

/**
 * Routes creation by class name. Names in classNames go to the Hilt factory and all others go to
 * delegate.
 */
public final class DelegatingViewModelFactory implements f1_2 {

    public final Set<String> classNames;
    public final f1_2 delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> classNames, f1_2 delegate, cd.a_2 componentManager) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(componentManager);
    }

    @Override
    public final d1_2 d(Class c) {
        if (classNames.contains(c.getName())) {
            // The Hilt factory's one-argument create always throws, so this branch never returns a
            // view model.
            hiltFactory.d(c);
            throw null;
        }
        return delegate.d(c);
    }

    @Override
    public final d1_2 r(Class c, z1.d_2 extras) {
        if (classNames.contains(c.getName())) return hiltFactory.r(c, extras);
        return delegate.r(c, extras);
    }
}
