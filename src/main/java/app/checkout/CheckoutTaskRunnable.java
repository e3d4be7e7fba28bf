package app.checkout;

import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Runnable for three unrelated tasks, chosen by kind. first and second must have the
 * types each case casts to, or run throws ClassCastException.
 */
public final class CheckoutTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CheckoutTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 restores the checkout screen: hides the loader, re-enables place order and
            // toasts the message.
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.first;
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$message");
                checkoutActivity.hideLoader();
                checkoutActivity.setPlaceOrderEnabled(true);
                ViewUtils.showToast(checkoutActivity, str, 0);
                return;
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                Objects.requireNonNull(firebaseMessaging);
                // Any exception from firebaseMessaging.a() is set on the task instead of escaping
                // run.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            // Every kind other than 0 and 1, including negative values, lands here.
            default:
                ze.d_2 collector = (ze.d_2) this.first;
                ze.b_2 metadata = (ze.b_2) this.second;
                te.a_2 logger = ze.d_2.x;
                Objects.requireNonNull(collector);
                collector.e(metadata.a, metadata.b);
                return;
        }
    }
}
