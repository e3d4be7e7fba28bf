/*
 * Retrofit callback for a city search that returns a list of places. Either outcome hides the
 * activity's loading indicator first, and an error then shows a toast. A success hides the
 * keyboard, fills recyclerViewSearch with a SearchAdapter over the results and makes the list
 * visible. Clicks on a result go to a PlaceClickListener bound to the same activity, which may
 * start a second lookup through CitySearchCallback.
 */
package app.onboarding;

import android.support.v4.media.ApiCallback;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import app.search2.SearchAdapter;
import com.melvotra.shop.App;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import java.util.List;
import java.util.Objects;

import keyboard.KeyboardHelper;
import retrofit2.Call;
import retrofit2.Response;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CitySearchListCallback extends ApiCallback<List<PlaceModel>> {

    public final OnboardingCitySelectionActivity activity;

    @Override
    public final void onError(APIError error) {
        this.activity.hideLoading();
        App.Companion.showToast("Failed to search (" + error.getMessage() + ')');
    }

    @Override
    public final void onSuccess(Call<List<PlaceModel>> call, Response<List<PlaceModel>> response) {
        this.activity.hideLoading();
        Intrinsics.checkNotNull(response);
        Object body = response.body();
        // A null body throws here, so the adapter never gets a null list. An empty list still
        // replaces the adapter and is shown as an empty list.
        Intrinsics.checkNotNull(body);
        List list = (List) body;
        OnboardingCitySelectionActivity onboardingCitySelectionActivity = this.activity;
        Objects.requireNonNull(onboardingCitySelectionActivity);
        KeyboardHelper.hideKeyboard((EditText) onboardingCitySelectionActivity.findViewById(R.id.etSearchAreaBox));
        ((RecyclerView) onboardingCitySelectionActivity.findViewById(R.id.recyclerViewSearch)).setAdapter(new SearchAdapter(list, new PlaceClickListener(onboardingCitySelectionActivity)));
        ViewUtils.show((RecyclerView) onboardingCitySelectionActivity.findViewById(R.id.recyclerViewSearch));
    }

    public CitySearchListCallback(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        this.activity = onboardingCitySelectionActivity;
    }
}
