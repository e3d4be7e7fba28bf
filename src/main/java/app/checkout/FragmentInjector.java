/*
 * Component contract that HiltBaseFragment uses to inject a DeliverySlotListDialog once on attach.
 */
package app.checkout;

public interface FragmentInjector {
    void injectFragment(DeliverySlotListDialog deliverySlotListDialog);
}
