/*
 * HiltFragmentBase casts its component to this and calls inject once on first attach.
 */
package app.products;

public interface ProductsInjectable {
    void inject();
}
