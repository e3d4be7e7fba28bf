/*
 * Receives the result of a place-by-id request. A response with a body is passed to the location
 * picker's selectPlace, and an API error is shown to the user as a toast.
 */
package app.location;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.remote.APIError;

import retrofit2.Call;
import retrofit2.Response;

public final class PlaceSearchCallback extends ApiCallback<PlaceModel> {
    public final LocationPickerActivity owner;

    public PlaceSearchCallback(LocationPickerActivity locationPickerActivity) {
        this.owner = locationPickerActivity;
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onSuccess(Call<PlaceModel> call, Response<PlaceModel> response) {
        PlaceModel body;
        // A null response or a missing body is ignored, so no place is selected and no message is
        // shown.
        if (response != null && (body = response.body()) != null) {
            this.owner.selectPlace(body);
        }
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onError(APIError error) {
        App.Companion helper = App.Companion;
        // For an error whose message is timeout, the toast reads Failed to search (timeout).
        App.Companion.showToast(new StringBuilder("Failed to search (").append(error.getMessage()).append(')').toString());
    }
}
