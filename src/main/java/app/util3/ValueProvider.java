package app.util3;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type T each time get2 is called. The value is the generated component, so
 * Hilt reaches it through generatedComponent.
 */
public interface ValueProvider<T> extends GeneratedComponentManager<T> {

    T get2();

    @Override
    default T generatedComponent() {
        return get2();
    }
}
