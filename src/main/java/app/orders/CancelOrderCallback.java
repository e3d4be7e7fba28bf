/*
 * Handles the result of an order cancellation request made from a CancelOrderDialog. On success it
 * shows a confirmation toast, passes (true, false) to the dialog's static resultCallback, logs a
 * screen event through the dialog's eventLogger and dismisses the dialog. On error it toasts the
 * API message, passes (false, false) and dismisses. Any exception in either path is caught and
 * sent to Crashlytics instead of propagating.
 */
package app.orders;

import android.content.Context;

import android.support.v4.media.ApiCallback;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.analytics.ShopView;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class CancelOrderCallback extends ApiCallback<BaseResponse> {
    /**
     * Dialog that issued the request; its context, logger and dismiss are used once the response
     * arrives.
     */
    public final CancelOrderDialog dialog;

    public CancelOrderCallback(CancelOrderDialog cancelOrderDialog) {
        this.dialog = cancelOrderDialog;
    }

    @Override // android.support.v4.media.ApiCallback
    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Context context = this.dialog.getContext();
            // The context is null once the dialog has detached, so only the toast is skipped and
            // the rest still runs.
            if (context != null) {
                ViewUtils.showToast(context, "Your order has been cancelled successfully.", Toast.LENGTH_SHORT);
            }
            // resultCallback is static on CancelOrderDialog, so it is read at call time and
            // skipped when nothing is registered.
            Function2 resultCallback = CancelOrderDialog.resultCallback;
            if (resultCallback != null) {
                Unit unit = (Unit) resultCallback.invoke(Boolean.TRUE, Boolean.FALSE);
            }
            ShopView eventLogger = this.dialog.eventLogger;
            if (eventLogger != null) {
                ShopView.ShopViewDefaults.trackScreen(eventLogger, "SC_ORDER_CANCELED", false, false, false, null, 30, null);
                this.dialog.dismiss();
                return;
            }
            // Reached only when eventLogger was never set: the thrown exception lands in the catch
            // below, so Crashlytics records it and dismiss is not called.
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
            throw null;
        } catch (Exception e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
    }

    @Override // android.support.v4.media.ApiCallback
    public void onError(APIError apiError) {
        try {
            App.Helper helper = App.helper;
            // The message is wrapped in parentheses, e.g. "Timeout" is shown as "(Timeout)".
            App.Helper.showToast("(" + apiError.getMessage() + ")");
            Function2 resultCallback = CancelOrderDialog.resultCallback;
            if (resultCallback != null) {
                Boolean bool = Boolean.FALSE;
                Unit unit = (Unit) resultCallback.invoke(bool, bool);
            }
            this.dialog.dismiss();
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2.toString(), "message");
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
    }
}
