/*
 * Draws warehouse coverage areas as styled, clickable polygons on a Google map and answers whether
 * a point falls inside any of them. drawWarehouses rebuilds the polygons list, and
 * isInsideAnyPolygon tests against that same list, so hit tests reflect only the most recent draw.
 * Fill and stroke colours are read from app resources once at construction, and the stroke width
 * is fixed at 8.
 */
package app.location;

import android.content.Context;

import com.melvotra.shop.R;
import com.melvotra.shop.data.LatLongWareHouse;
import com.melvotra.shop.data.WareHouseData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.google.maps.android.PolyUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonDrawer {
    public final int fillColor;
    public final GoogleMap map;
    /**
     * Polygons added by the most recent drawWarehouses call. isInsideAnyPolygon reads this list,
     * and WareHouseAreasCallback hands it to its callback.
     */
    public final ArrayList<Polygon> polygons;
    public final int strokeColor;
    public final float strokeWidth;

    public PolygonDrawer(GoogleMap map, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.map = map;
        this.polygons = new ArrayList<>();
        this.strokeWidth = 8.0f;
        this.fillColor = ContextCompat.getColor(context, R.color.polygon_fill_color);
        this.strokeColor = ContextCompat.getColor(context, R.color.polygon_border_color);
    }

    /**
     * Stops at the first polygon whose outline contains the point, using non-geodesic edges. An
     * empty list gives false.
     */
    public final boolean isInsideAnyPolygon(LatLng latLng) {
        Intrinsics.checkNotNullParameter(new StringBuilder("polygon list size :: ").append(this.polygons.size()).toString(), "message");
        Iterator<Polygon> it = this.polygons.iterator();
        while (it.hasNext()) {
            Polygon polygon = it.next();
            if (PolyUtil.containsLocation(latLng, polygon.getPoints(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The map and styling come from the polygonDrawer argument, while the added polygons are
     * recorded in this instance's list. WareHouseAreasCallback passes the same drawer for both.
     */
    public final void drawWarehouses(List<WareHouseData> list, PolygonDrawer polygonDrawer) {
        // Clearing first makes each call replace the tracked set rather than add to it.
        this.polygons.clear();
        Iterator<WareHouseData> iterator = list.iterator();
        while (iterator.hasNext()) {
            WareHouseData next = iterator.next();
            List<List<LatLongWareHouse>> list2 = next.getCoverageArea();
            // Warehouses with no coverage area are skipped. Each inner list is one ring drawn as
            // its own polygon, so a warehouse with two areas yields two polygons.
            if (list2 != null) {
                Iterator<List<LatLongWareHouse>> iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    List<LatLongWareHouse> it = iterator2.next();
                    String id = next.getId();
                    Intrinsics.checkNotNullParameter(it, "list");
                    // A null warehouse id throws NullPointerException here, before its polygon is
                    // added.
                    Intrinsics.checkNotNullParameter(id, "id");
                    GoogleMap googleMap = polygonDrawer.map;
                    PolygonOptions clickable = new PolygonOptions().clickable(true);
                    ArrayList<LatLng> arrayList = new ArrayList<>();
                    Iterator<LatLongWareHouse> iterator3 = it.iterator();
                    while (iterator3.hasNext()) {
                        LatLongWareHouse next2 = iterator3.next();
                        // Points keep their given order, and the map closes each ring from the
                        // last point back to the first.
                        arrayList.add(new LatLng(next2.getLat(), next2.getLng()));
                    }
                    Polygon addedPolygon = googleMap.addPolygon(clickable.addAll(arrayList));
                    Intrinsics.checkNotNullExpressionValue(addedPolygon, "map.addPolygon(\n        …DataList(list))\n        )");
                    // The warehouse id is stored as the polygon's tag, so a polygon picked on the
                    // map can be traced back to its warehouse.
                    addedPolygon.setTag(id);
                    addedPolygon.setStrokeWidth(polygonDrawer.strokeWidth);
                    addedPolygon.setStrokeColor(polygonDrawer.strokeColor);
                    addedPolygon.setFillColor(polygonDrawer.fillColor);
                    this.polygons.add(addedPolygon);
                }
            }
        }
    }
}
