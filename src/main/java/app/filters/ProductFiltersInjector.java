/*
 * Component contract that the filters fragment base casts to and calls once to inject.
 */
package app.filters;

public interface ProductFiltersInjector {
    void inject();
}
