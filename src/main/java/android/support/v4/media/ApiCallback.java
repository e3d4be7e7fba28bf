package android.support.v4.media;

import com.melvotra.shop.data.remote.APIError;
import com.squareup.moshi.Moshi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's Retrofit callbacks: a successful response goes to onSuccess; an error response
 * goes to onError with the error body the backend sends ({"message", "error", "statusCode"}), and a
 * failed call with the failure's own message.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onError(APIError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
            return;
        }
        APIError error = null;
        try {
            error = new Moshi.Builder().build().adapter(APIError.class).fromJson(response.errorBody().source());
        } catch (Exception e) {
            // not the backend's error form: the status line stands for it
        }
        onError(error != null ? error : new APIError(response.message(), null, response.code()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(new APIError(String.valueOf(t.getMessage()), null, null));
    }
}
