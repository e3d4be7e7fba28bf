/*
 * Function object that takes warehouse service areas and draws each coordinate ring of each
 * warehouse as a styled polygon on the fragment's map. It then passes the full polygon list to the
 * view model's serviceAreaChecker. The checker is replaced with exactly this call's polygons,
 * while polygons drawn by earlier calls stay on the map because nothing here removes them.
 */
package app.address.tasks;

import com.melvotra.shop.App;
import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.address.AddressSelectionViewModel;
import com.melvotra.shop.data.LatLongWareHouse;
import com.melvotra.shop.data.WareHouseData;
import com.melvotra.shop.data.WareHouseLocationAreas;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WarehouseAreaPolygonHandler extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public WarehouseAreaPolygonHandler(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   // draws every warehouse area on the map and hands the polygons to the view model
   @Override
   public final Object invoke(Object o) {
      WareHouseLocationAreas areas = (WareHouseLocationAreas) o;
      AddressSelectionFragment fragment = this.fragment;
      // data is iterated directly, so a null list would throw NullPointerException.
      List<WareHouseData> warehouses = areas.data;
      ArrayList<Polygon> polygons = new ArrayList<>();
      for (WareHouseData data : warehouses) {
         Iterable coordinates = data.coordinates;
         // A warehouse with null coordinates is skipped and adds no polygon.
         if (coordinates != null) {
            Iterator iterator = coordinates.iterator();
            while (iterator.hasNext()) {
               // Each element of coordinates is one ring of LatLongWareHouse points and yields one
               // polygon. For example, a warehouse with two rings gives two polygons.
               Iterable points = (List) iterator.next();
               GoogleMap map = fragment.map;
               PolygonOptions options = new PolygonOptions();
               ArrayList<LatLng> latLngs = new ArrayList<>(hm.l_2.n0(points, 10));
               for (LatLongWareHouse house : (Iterable<LatLongWareHouse>) points) {
                  latLngs.add(new LatLng(house.latitude, house.longitude));
               }
               // addPolygon draws on fragment.map right away, so the map must already be set when
               // this runs.
               Polygon polygon = map.addPolygon(options.addAll(latLngs));
               polygon.setTag(polygon.getId());
               polygon.setStrokeWidth(8.0F);
               App.Companion companion = App.Companion;
               // Colours come from the application context's resources, not from the fragment's
               // context.
               polygon.setStrokeColor(e0.a_2.b(companion.getContext(), com.melvotra.shop.R.color.polygon_border_color));
               polygon.setFillColor(e0.a_2.b(companion.getContext(), com.melvotra.shop.R.color.polygon_fill_color));
               polygons.add(polygon);
            }
         }
      }
      AddressSelectionViewModel model = fragment.getViewModel();
      // Called after the loop even when no polygon was built. An empty list then leaves the
      // checker empty, so every point counts as outside.
      model.serviceAreaChecker.setPolygons(polygons);
      return Unit.INSTANCE;
   }
}
