/*
 * Handles a tap on a place in the search results. A place whose source is airlift is selected
 * directly, with no request. Any other place first hides the distance error, then is fetched again
 * by its place id. PlaceSearchCallback selects the returned place or shows a toast on error.
 */
package app.location;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.PlaceModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.R;
import app.network.ApiProvider;
import app.network.ApiService;
import app.search2.SearchAdapter;
import app.util.ViewUtils;

public final class PlaceSearchResultHandler implements SearchAdapter.OnPlaceClickListener {
    public final LocationPickerActivity owner;

    public PlaceSearchResultHandler(LocationPickerActivity locationPickerActivity) {
        this.owner = locationPickerActivity;
    }

    @Override // app.search2.SearchAdapter.OnPlaceClickListener
    public final void onPlaceClick(PlaceModel place) {
        RecyclerView recyclerViewSearch = (RecyclerView) this.owner.findCachedViewById(R.id.recyclerViewSearch);
        // isEmpty covers both a null and an empty source. Only the exact, case-sensitive value
        // airlift skips the lookup.
        if (!TextUtils.isEmpty(place.getSource()) && Intrinsics.areEqual(place.getSource(), "airlift")) {
            this.owner.selectPlace(place);
            return;
        }
        LocationPickerActivity locationPickerActivity = this.owner;
        Objects.requireNonNull(locationPickerActivity);
        // Any earlier distance error is hidden before the lookup. If the view cannot be found,
        // that step is skipped.
        TextView tvDistanceError = (TextView) locationPickerActivity.findCachedViewById(R.id.tvDistanceError);
        if (tvDistanceError != null) {
            ViewUtils.setVisible(tvDistanceError, false);
        }
        ApiService api = ApiProvider.INSTANCE.getApi();
        String accessKey = Keys.INSTANCE.accessKey();
        String placeId = place.getPlaceId();
        // A null place id is still sent, as an empty string, rather than skipping the request.
        api.getPlaceById(accessKey, placeId != null ? placeId : "").enqueue(new PlaceSearchCallback(locationPickerActivity));
    }
}
