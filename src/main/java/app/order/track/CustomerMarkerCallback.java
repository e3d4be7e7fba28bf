package app.order.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melvotra.shop.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.jvm.internal.Intrinsics;

// Shared callback: as a map callback it places the customer pin, as a task continuation it drops a finished pending request.
public final class CustomerMarkerCallback implements GoogleMap.OnMapLoadedCallback {
    /**
     * What these hold depends on the interface used. For the map callback they are an
     * OrderTrackingFragment and a LatLng; for the continuation, a holder of pending requests and a String key. A
     * wrong pairing throws ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public CustomerMarkerCallback(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        OrderTrackingFragment owner = (OrderTrackingFragment) this.receiver;
        LatLng customerLocation = (LatLng) this.argument;
        OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(customerLocation, "$customerLocation");
        // The pin is placed only once; later map-loaded callbacks leave an existing marker alone.
        if (owner.customerMarker == null) {
            GoogleMap googleMap = owner.googleMap;
            BitmapDescriptor descriptor = null;
            Marker marker = null;
            // Without a map, customerMarker stays null so a later callback can still place it, but
            // the camera is updated regardless.
            if (googleMap != null) {
                MarkerOptions options = new MarkerOptions().position(customerLocation);
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_customer_map_pin);
                // If the drawable does not load, icon(null) is passed to the marker options.
                if (drawable != null) {
                    // Render the vector pin into a bitmap the map can use as an icon.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));
                    descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                }
                marker = googleMap.addMarker(options.icon(descriptor));
            }
            owner.customerMarker = marker;
            Marker riderMarker = owner.riderMarker;
            LatLng position;
            // Frames both pins when the rider marker exists. Otherwise both bounds points are the
            // customer location.
            if (riderMarker == null || (position = riderMarker.getPosition()) == null) {
                position = customerLocation;
            }
            owner.fitCameraBounds(customerLocation, position);
        }
    }
}
