/*
 * Retrofit callback for a single place lookup. Both outcomes first hide the activity's loading
 * indicator. An error then shows a toast with the error message, and a success hands the response
 * body to launchLocationSelection. PlaceClickListener enqueues it after showing loading.
 */
package app.onboarding;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CitySearchCallback extends ApiCallback<PlaceModel> {

    public final OnboardingCitySelectionActivity activity;

    @Override
    public final void onError(APIError error) {
        this.activity.hideLoading();
        App.Companion.showToast("Failed to search (" + error.getMessage() + ')');
    }

    @Override
    public final void onSuccess(Call<PlaceModel> call, Response<PlaceModel> response) {
        this.activity.hideLoading();
        Intrinsics.checkNotNull(response);
        Object body = response.body();
        // A success response with a null body fails this check rather than launching with null.
        Intrinsics.checkNotNull(body);
        OnboardingCitySelectionActivity.launchLocationSelection(this.activity, (PlaceModel) body);
    }

    public CitySearchCallback(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        this.activity = onboardingCitySelectionActivity;
    }
}
