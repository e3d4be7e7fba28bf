/*
 * HiltFragment casts its generated component to this interface, then calls inject.
 */
package app.products.coroutines;

public interface HiltInjector {
    void inject();
}
