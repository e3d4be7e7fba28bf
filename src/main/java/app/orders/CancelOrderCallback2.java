/*
 * Handles the reply to a cancel-order request made from an order confirmation dialog. Both
 * outcomes report through the dialog class's shared static onResult callback, when one is set,
 * with two booleans: an error passes false and false, and a success passes true and false. On
 * error, a toast shows the API message in parentheses. On success, the dialog is marked dismissed,
 * a confirmation toast appears if the dialog still has a context, and the dialog is dismissed.
 */
package app.orders;

import android.content.Context;
import android.support.v4.media.ApiCallback;
import android.widget.Toast;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;
import app.util.ViewUtils;

public final class CancelOrderCallback2 extends ApiCallback<BaseResponse> {
    public final OrderConfirmationDialog fragment;

    public CancelOrderCallback2(OrderConfirmationDialog orderConfirmationDialog) {
        this.fragment = orderConfirmationDialog;
    }

    @Override
    public final void onError(APIError apiError) {
        App.Helper helper = App.helper;
        StringBuilder builder = new StringBuilder().append('(');
        builder.append(apiError.getMessage());
        builder.append(')');
        // An error message "Order not found" is shown as "(Order not found)"; the dialog itself
        // stays open on this path.
        App.Helper.showToast(builder.toString());
        OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
        Function2 onResult = OrderConfirmationDialog.onResult;
        if (onResult != null) {
            Boolean bool = Boolean.FALSE;
            Unit unit = (Unit) onResult.invoke(bool, bool);
        }
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The flag is set before the callback and dismiss() run, so it already reads true for
        // anything those calls trigger.
        this.fragment.dismissed = true;
        OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
        Function2 onResult = OrderConfirmationDialog.onResult;
        if (onResult != null) {
            Unit unit = (Unit) onResult.invoke(Boolean.TRUE, Boolean.FALSE);
        }
        Context context = this.fragment.getContext();
        // A detached dialog has no context, so only the toast is skipped; dismiss() below still
        // runs.
        if (context != null) {
            ViewUtils.showToast(context, "Your order has been cancelled successfully.", Toast.LENGTH_SHORT);
        }
        this.fragment.dismiss();
    }
}
