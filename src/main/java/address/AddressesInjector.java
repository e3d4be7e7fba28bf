/*
 * Declares the entry point that the activity's generated component is cast to for injection.
 */
package address;

import com.melvotra.shop.ui.address.AddressesActivity;

public interface AddressesInjector {
    void inject(AddressesActivity addressesActivity);
}
