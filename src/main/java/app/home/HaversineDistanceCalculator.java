/*
 * Computes the great-circle distance between two coordinates with the haversine formula.
 */
package app.home;

import com.melvotra.shop.data.LocationModel;

public final class HaversineDistanceCalculator implements DistanceCalculator {
   // Haversine distance in kilometres (6371 km Earth radius); 1.0 when either point is missing.
   @Override
   public final double distanceKm(LocationModel from, LocationModel to) {
      if (from != null && to != null) {
         double deltaLat = Math.toRadians(to.getLat() - from.getLat());
         double deltaLng = Math.toRadians(to.getLng() - from.getLng());
         double two = 2;
         double sinLat = Math.sin(deltaLat / two);
         double sinLng = Math.sin(deltaLng / two);
         double sinLatSquared = Math.pow(sinLat, 2.0);
         double sinLngSquared = Math.pow(sinLng, 2.0);
         double partial = Math.cos(Math.toRadians(from.getLat())) * sinLngSquared;
         // haversine = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2). For two points one degree
         // of latitude apart on one meridian it is about 7.6e-5, so 2·atan2 gives about 0.01745
         // rad, or about 111.2 km.
         double haversine = Math.cos(Math.toRadians(to.getLat())) * partial + sinLatSquared;
         return 6371 * (Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * two);
      }
      return 1.0;
   }
}
