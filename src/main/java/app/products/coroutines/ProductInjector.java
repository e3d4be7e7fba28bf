/*
 * BaseHiltFragment casts its generated component to this interface before calling inject.
 */
package app.products.coroutines;

public interface ProductInjector {
    void inject();
}
