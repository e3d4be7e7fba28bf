/*
 * API callback that ignores both outcomes: onFailure and onResponse have empty bodies, so a
 * request sent with it triggers nothing on success or on error.
 */
package app.rating;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public final class NoopRatingCallback extends ApiCallback {
    @Override // android.support.v4.media.ApiCallback
    public final void onFailure(APIError error) {
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
    }
}
