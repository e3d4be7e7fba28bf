/*
 * Component interface whose no-argument inject HiltOrdersFragment calls on first attach.
 */
package app.orders;

public interface OrdersFragmentInjector {
    void inject();
}
