// Stand-in for the Places SDK's autocomplete widget (com.google.android.libraries.places is not
// served). The SDK's search screen is not rebuilt: the intent names a screen that nothing on this
// machine answers, and a result intent carries the picked place as the extras "latitude" and
// "longitude" (what a test hands back in place of the SDK's screen).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";

    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra("latitude") || !intent.hasExtra("longitude")) {
            throw new IllegalArgumentException("Intent has no place");
        }
        return new Place(new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0)));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
        }

        public Intent build(Context context) {
            return new Intent(ACTION).putExtra("mode", mode.name());
        }
    }
}
