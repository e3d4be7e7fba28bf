/*
 * Callback for a call that returns a BaseResponse. Both handlers only null-check their arguments
 * and a message built from the result, then return with no other effect.
 */
package app.shop.support;

import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

public final class PostTokenCallback extends android.support.v4.media.ApiCallback<BaseResponse> {
    @Override
    public void onError(APIError apiError) {
        Intrinsics.checkNotNullParameter("postToken success " + apiError.getMessage(), "message");
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        String message = "postToken success " + response;
        // (2 & 2) is 2, so the condition is always true and tag is always the non-null literal.
        String tag = (2 & 2) != 0 ? "Grocer" : null;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
