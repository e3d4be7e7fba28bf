package app.util3;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type T each time generatedComponent is called. The value is the generated
 * component, and Hilt reaches it through this method.
 */
public interface ValueProvider<T> extends GeneratedComponentManager<T> {
}
