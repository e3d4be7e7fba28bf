package di.providers;

import di.inject.Provider;

import di.lazy.Lazy;

/**
 * A {@code Provider} implementation that simply returns the input instance. Useful in cases where
 * a {@code Provider} is needed instead of an instance.
 */
public final class InstanceFactory<T> implements Provider, Lazy<T> {
  /**
   * Every get() returns this value as given, including null; nothing is created lazily.
   */
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns the instance given to the constructor.
   */
  @Override
  public T get() {
    return instance;
  }
}
