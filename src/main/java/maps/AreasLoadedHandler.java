package maps;

import com.google.android.gms.maps.model.Polygon;
import com.melvotra.shop.ui.location.LocationSelectionActivity;

import java.util.List;

import app.callback.CallbackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs once the delivery areas are drawn on the location screen's map: the pin is judged again, now
 * against the drawn areas (the camera-idle check, CallbackDispatcher kind 2).
 */
public final class AreasLoadedHandler implements Function1<List<Polygon>, Unit> {
    public final LocationSelectionActivity activity;

    public AreasLoadedHandler(LocationSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<Polygon> polygons) {
        new CallbackDispatcher(activity, 2).onCameraIdle();
        return Unit.INSTANCE;
    }
}
