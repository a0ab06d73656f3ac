package app.di;

import viewmodel.CloseableRegistry;
import javax.inject.Provider;

/**
 * Returns a new CloseableRegistry on every call. ActivityRetainedComponentImpl reaches it only
 * through a DoubleCheck wrapper.
 */
public final class ComponentBuilderFactory implements Provider {
  @Override
  public final Object get() {
      return new CloseableRegistry();
  }
}
