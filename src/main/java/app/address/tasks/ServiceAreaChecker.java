/*
 * Contract for testing whether a point lies outside a set of map polygons, replacing that set, and
 * reporting whether it is empty.
 */
package app.address.tasks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

public interface ServiceAreaChecker {
	    boolean isOutsideServiceArea(LatLng position);
	    void setPolygons(List<Polygon> polygons);
	    boolean isEmpty();
	}
