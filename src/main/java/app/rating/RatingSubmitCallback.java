/*
 * Handles the server reply to a rating sent from OrderRatingFragment. A failure hides the loader
 * and toasts the error message wrapped in parentheses. A success hides the loader, picks the next
 * screen step from the rating's mode ordinal, and reports success with the position through the
 * static onRatingSubmitted callback.
 */
package app.rating;

import android.content.Context;
import android.support.v4.media.ApiCallback;
import android.widget.LinearLayout;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.google.android.gms.measurement.internal.CharBuilders;

import retrofit2.Call;
import retrofit2.Response;

import app.callbacks.BiConsumerCallback;

import app.di2.ComplaintProductsIds;

import app.core.Intrinsics;
import app.core.ModeCodes;

import app.views.ViewUtils;

public final class RatingSubmitCallback extends ApiCallback {
    public final OrderRatingFragment fragment;
    public final int position;
    public final int rating;

    @Override // android.support.v4.media.ApiCallback
    public final void onFailure(APIError error) {
        // The null check lets the handler still show the toast when the loader cannot be found.
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ComplaintProductsIds.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        App.Helper.showToast(CharBuilders.startWith('(').append(error.message).append(')').toString());
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ComplaintProductsIds.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        OrderRatingFragment ratingFragment = this.fragment;
        int i = this.rating;
        int i2 = this.position;
        // ModeCodes.ordinal maps the stored rating to a mode position: 1 shows that step, 3
        // confirms and dismisses, and any other value leaves the fragment as it is.
        int ordinal = ModeCodes.ordinal(i);
        if (ordinal != 1) {
            if (ordinal == 3) {
                Context context = ratingFragment.getContext();
                if (context != null) {
                    ViewUtils.showToast(context, "Your rating has been submitted successfully.", 0);
                }
                ratingFragment.dismiss();
            }
        } else {
            // Unlike the dialog variant, no view check is made before showing the step.
            ratingFragment.showRateStep(i);
        }
        BiConsumerCallback onRatingSubmitted = OrderRatingFragment.onRatingSubmitted;
        if (onRatingSubmitted != null) {
            onRatingSubmitted.invoke(Boolean.TRUE, Integer.valueOf(i2));
        }
    }

    /**
     * The second argument becomes rating and the third becomes position, so callers must pass them
     * in that order.
     */
    public RatingSubmitCallback(OrderRatingFragment ratingFragment, int i, int i2) {
        this.fragment = ratingFragment;
        this.rating = i;
        this.position = i2;
    }
}
