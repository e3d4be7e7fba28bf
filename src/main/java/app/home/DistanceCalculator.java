/*
 * Contract for computing the distance in kilometres between two locations.
 */
package app.home;

import com.melvotra.shop.data.LocationModel;

public interface DistanceCalculator {
   double distanceKm(LocationModel from, LocationModel to);
}
