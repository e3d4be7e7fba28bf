/*
 * Component contract that injects dependencies into an AddressSelectionActivity;
 * BaseAddressSelectionActivity calls it once.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.AddressSelectionActivity;

public interface AddressSelectionInjector {
    void injectActivity(AddressSelectionActivity addressSelectionActivity);
}
