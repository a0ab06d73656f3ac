package app.di;

import viewmodel.CloseableRegistry;
import inject.ValueProvider;

/**
 * Returns a new CloseableRegistry on every call. ActivityRetainedComponentImpl reaches it only
 * through a CachedProvider wrapper.
 */
public final class ComponentBuilderFactory implements ValueProvider {
  @Override
  public final Object get() {
      return new CloseableRegistry();
  }
}
