/*
 * Contract for reading the current delivery address, either whole or as address line, area and
 * city, and for saving a new one.
 */
package app.address.tasks;

import com.melvotra.shop.data.UserAddress;

public interface AddressStore {
	    UserAddress getCurrentAddress();

	    void saveAddress(UserAddress userAddress);

	    String getAddressLine();
	    String getArea();
	    String getCity();
	}
