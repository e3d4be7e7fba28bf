/*
 * Suspending lookup that turns a latitude and longitude into a UserAddress through a Continuation.
 */
package app.address.tasks;

import com.melvotra.shop.data.UserAddress;

import kotlin.coroutines.Continuation;

public interface AddressGeocoder {
   Object reverseGeocode(double latitude, double longitude, Continuation<? super UserAddress> continuation);
}
