/*
 * Handles the server reply to an order-rating submission from OrderRatingDialog. On error it hides
 * the loader and shows the error message in parentheses. On success it logs two analytics events,
 * hides the loader, shows a rate step or dismisses the dialog depending on the rating mode, and
 * then reports success with the item position through the static onRatingSubmitted callback.
 */
package app.rating;

import android.content.Context;
import android.support.v4.media.ApiCallback;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.functions.Function2;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.ShopView;

import app.util.ViewUtils;

public final class OrderRatingSubmitCallback extends ApiCallback<BaseResponse> {
    public final OrderRatingDialog dialog;
    public final int position;
    public final OrderRatingDialog.ModeCode rating;

    @Override // android.support.v4.media.ApiCallback
    public final void onError(APIError error) {
        // getView() is null once the dialog's view is gone, so the loader is only hidden while the
        // view still exists.
        LinearLayout linearLayout = this.dialog.getView() == null ? null : (LinearLayout) this.dialog.getView().findViewById(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        // A message of timeout is shown as (timeout).
        App.Helper.showToast(new StringBuilder().append('(').append(error.getMessage()).append(')').toString());
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ShopView.ShopViewDefaults.logEvent(this.dialog.getEventLogger(), "OR_ORDER_RATED", false, false, false, null, 30, null);
        // Sets the logger's view mode to the position between the two events, so only the RATE
        // event follows the change.
        this.dialog.getEventLogger().setViewMode(this.position);
        ShopView.ShopViewDefaults.logEvent(this.dialog.getEventLogger(), "RATE", false, true, false, null, 24, null);
        LinearLayout linearLayout = this.dialog.getView() == null ? null : (LinearLayout) this.dialog.getView().findViewById(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        OrderRatingDialog ratingDialog = this.dialog;
        OrderRatingDialog.ModeCode mode = this.rating;
        int position = this.position;
        int ordinal = mode.ordinal();
        // Ordinal 1 shows the rate step for this mode if the view still exists, ordinal 3 confirms
        // and dismisses, and every other ordinal changes nothing here.
        if (ordinal != 1) {
            if (ordinal == 3) {
                Context context = ratingDialog.getContext();
                if (context != null) {
                    ViewUtils.showToast(context, "Your rating has been submitted successfully.", Toast.LENGTH_SHORT);
                }
                ratingDialog.dismiss();
            }
        } else if (ratingDialog.getView() != null) {
            ratingDialog.showRateStep(mode);
        }
        // Runs for every mode, including those that leave the dialog open.
        Function2 onRatingSubmitted = OrderRatingDialog.onRatingSubmitted;
        if (onRatingSubmitted != null) {
            onRatingSubmitted.invoke(Boolean.TRUE, Integer.valueOf(position));
        }
    }

    public OrderRatingSubmitCallback(OrderRatingDialog ratingDialog, int position, OrderRatingDialog.ModeCode rating) {
        this.dialog = ratingDialog;
        this.position = position;
        this.rating = rating;
    }
}
