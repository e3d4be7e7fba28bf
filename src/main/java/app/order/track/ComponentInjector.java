/*
 * Injection entry for OrderStatusFragment, reached by casting InjectableFragment's generated
 * component.
 */
package app.order.track;

public interface ComponentInjector {
    void inject(OrderStatusFragment orderStatusFragment);
}
