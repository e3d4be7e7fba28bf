/*
 * ServiceAreaChecker that keeps a list of map polygons and tests a point against each polygon's
 * vertices with PolyUtil. With an empty list every point counts as outside, and isEmpty tells that
 * case apart.
 */
package app.address.tasks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

public final class ServiceAreaPolygons implements ServiceAreaChecker {
   public final ArrayList<Polygon> polygons = new ArrayList<>();

   @Override
   public final boolean isEmpty() {
      return this.polygons.isEmpty();
   }

   // true when the point lies in none of the polygons
   @Override
   public final boolean isOutsideServiceArea(LatLng latLng) {
      for (Polygon polygon : this.polygons) {
         // Passing false treats edges as rhumb lines rather than great-circle segments. The first
         // polygon that contains the point ends the loop.
         if (PolyUtil.containsLocation(latLng, polygon.getPoints(), false)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void setPolygons(List<Polygon> polygons) {
      // Clearing first replaces the set rather than adding to it, so after each call the list
      // holds exactly the given polygons.
      this.polygons.clear();
      this.polygons.addAll(polygons);
   }
}
