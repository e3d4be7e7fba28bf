/*
 * Handles checks in the payment-method radio group of the checkout activity. It writes the chosen
 * method's code, display name and isHblPayment flag onto the activity and toggles the related
 * views. Only kind 0 does anything, and it treats target as the CheckoutActivity. The
 * remote-config flag is_card_payments_enabled decides whether the card option uses a gateway-based
 * code and card setup, or the hblContainerId path.
 */
package app.checkout;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melvotra.shop.R;
import com.melvotra.shop.data.PaymentGateway;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.jvm.internal.Intrinsics;
import app.shop.support.RemoteConfigManager2;
import app.util.ViewUtils;

public final class PaymentOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Held as Object and cast according to kind; for kind 0 it must be a CheckoutActivity, or the
     * cast throws ClassCastException.
     */
    public final Object target;

    public PaymentOptionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                RemoteConfigManager2 remoteConfigManager2 = RemoteConfigManager2.INSTANCE;
                // When card payments are disabled, hblContainerId is visible exactly when the card
                // option is the checked id, and hidden for cash on delivery or any other id.
                if (!remoteConfigManager2.getBoolean("is_card_payments_enabled")) {
                    ConstraintLayout constraintLayout = checkoutActivity.getBinding().hblContainerId;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.hblContainerId");
                    ViewUtils.setVisible(constraintLayout, checkedId == R.id.rbCreditDebitCart);
                }
                switch (checkedId) {
                    // Cash on delivery clears isHblPayment and hides the add-card container, the
                    // save-card checkbox and the default-card group. Checking an already checked
                    // rbCOD causes no new change event.
                    case R.id.rbCOD:
                        checkoutActivity.isHblPayment = false;
                        checkoutActivity.paymentMethodCode = "cod";
                        checkoutActivity.paymentMethodName = "cod";
                        FrameLayout frameLayout = checkoutActivity.getBinding().addCardContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.addCardContainer");
                        ViewUtils.hide(frameLayout);
                        CheckBox checkBox = checkoutActivity.getBinding().cbSaveCard;
                        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.cbSaveCard");
                        ViewUtils.hide(checkBox);
                        Group group = checkoutActivity.getBinding().defaultCardGroup;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.defaultCardGroup");
                        ViewUtils.hide(group);
                        checkoutActivity.getBinding().rbCOD.setChecked(true);
                        return;
                    case R.id.rbCreditDebitCart:
                        // Card payments go through the active gateway; otherwise HBL pay is used
                        String str;
                        if (remoteConfigManager2.getBoolean("is_card_payments_enabled")) {
                            // The gateway is the LiveData's current value, which can be null. A
                            // null gateway or any name other than the compared one selects the
                            // second code.
                            PaymentGateway gateway = checkoutActivity.getViewModel().getDefaultGateway().getValue();
                            str = Intrinsics.areEqual(gateway != null ? gateway.getName() : null, "PEACH_PAYMENT") ? "peachpay" : "checkoutpay";
                        } else {
                            str = "hblpay";
                        }
                        checkoutActivity.paymentMethodCode = str;
                        checkoutActivity.paymentMethodName = "Credit card / debit card";
                        // isHblPayment is true exactly when card payments are disabled, matching
                        // the hblpay code chosen above.
                        checkoutActivity.isHblPayment = !remoteConfigManager2.getBoolean("is_card_payments_enabled");
                        checkoutActivity.getBinding().rbCreditDebitCart.setChecked(true);
                        // Card setup runs only when card payments are enabled and
                        // hasZeroAmountSavedCard returns false. For example, if the flag is on and
                        // there is such a saved card, setupCardPayments is skipped.
                        if (remoteConfigManager2.getBoolean("is_card_payments_enabled") && !checkoutActivity.hasZeroAmountSavedCard()) {
                            checkoutActivity.setupCardPayments();
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
