/*
 * Declares the entry point that the fragment's generated component is cast to for injection.
 */
package address;

import com.melvotra.shop.ui.address.AddressesFragment;

public interface AddressesFragmentInjector {
    void inject(AddressesFragment addressesFragment);
}
