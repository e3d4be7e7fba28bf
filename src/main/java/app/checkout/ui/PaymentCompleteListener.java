/*
 * Completion callback for a Google Pay readiness task. It first prunes the owner's payment methods
 * using the task result, then loads the payment methods. An exception from either step goes to the
 * owner's handleError with a null first argument, and in that case loadPaymentMethods does not
 * run.
 */
package app.checkout.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class PaymentCompleteListener implements OnCompleteListener {
    public final PaymentActivityBase owner;

    public PaymentCompleteListener(PaymentActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        PaymentActivityBase activity = this.owner;
        // Throws NullPointerException at once if no owner was passed in.
        Objects.requireNonNull(activity);
        try {
            activity.paymentMethodList.checkGooglePay(task, activity.getEnvironment());
            activity.loadPaymentMethods();
        } catch (Exception e) {
            activity.handleError(null, e);
        }
    }
}
