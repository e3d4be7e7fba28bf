/*
 * Handles a tap on a search result. A place whose source is exactly "airlift" opens location
 * selection straight away. Any other place, including one with no source, first shows loading and
 * fetches full details by place id, and CitySearchCallback then opens location selection with the
 * fetched place.
 */
package app.onboarding;

import app.search2.SearchAdapter;
import app.network.ApiProvider;
import app.network.ApiService;
import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceClickListener implements SearchAdapter.OnPlaceClickListener {

    public final OnboardingCitySelectionActivity activity;

    @Override
    public final void onPlaceClick(PlaceModel placeModel) {
        String safePlaceId;
        if (placeModel.getSource() == null || !Intrinsics.areEqual(placeModel.getSource(), "airlift")) {
            OnboardingCitySelectionActivity onboardingCitySelectionActivity = this.activity;
            Objects.requireNonNull(onboardingCitySelectionActivity);
            onboardingCitySelectionActivity.showLoading();
            ApiService api = ApiProvider.INSTANCE.getApi();
            String accessKey = Keys.INSTANCE.accessKey();
            String placeId = placeModel.getPlaceId();
            // A missing place id is sent as an empty string rather than aborting the request.
            if (placeId == null) {
                safePlaceId = "";
            } else {
                safePlaceId = placeId;
            }
            api.getPlaceById(accessKey, safePlaceId).enqueue(new CitySearchCallback(onboardingCitySelectionActivity));
            // Returning here keeps the unfetched place from also being launched below.
            return;
        }
        OnboardingCitySelectionActivity.launchLocationSelection(this.activity, placeModel);
    }

    public PlaceClickListener(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        this.activity = onboardingCitySelectionActivity;
    }
}
