package app.shop.support;

import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

public final class PostTokenCallback extends android.support.v4.media.b_2 {
    @Override
    public void i(APIError apiError) {
        Intrinsics.e("postToken success " + apiError.message, "message");
    }

    @Override
    public void j(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        String message = "postToken success " + response;
        // (2 & 2) is always nonzero, so the tag is always "Grocer".
        String tag = (2 & 2) != 0 ? "Grocer" : null;
        Intrinsics.e(message, "message");
        Intrinsics.e(tag, "tag");
    }
}
