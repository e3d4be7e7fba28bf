/*
 * One listener class serves two checkout buttons, chosen by the type given at construction: 0 runs
 * place-order validation and any other value opens card selection. For type 0 a payment radio must
 * be chosen. The listener then logs an event if the card box is ticked and disables the
 * place-order button. A card payment with a positive total goes on to placeOrder only when the
 * default gateway is named checkout or PEACH_PAYMENT; otherwise the button is enabled again and
 * the click ends.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import app.analytics.ShopView;
import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.PaymentGateway;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;
import app.shop.support.RemoteConfigManager2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {

    public final int type;
    public final CheckoutActivity activity;

    public CheckoutClickListener(final CheckoutActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public void onClick(final View view) {

        switch(type) {
            case 0: {
                CheckoutActivity checkoutActivity = activity;
                int paymentRequestCode = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                boolean isSelected = checkoutActivity.getBinding().paymentRadioGroup.getCheckedRadioButtonId() != -1;
                if (!isSelected) {
                    App.Companion.showToast(checkoutActivity.getString(R.string.txt_choose_payment_method));
                } else {

                    if(checkoutActivity.getBinding().cardCheckBox.isChecked()){
                    String mSubmittedPaymentDetails = "Submitted_Payment_Details";
                    // mask 6: the two arguments after the event name take their defaults
                    ShopView.ShopViewDefaults.trackEvent(checkoutActivity.getEventLogger(), mSubmittedPaymentDetails, null, false, 6, null);
                    }
                    BillSummaryUiModel billSummary = checkoutActivity.getViewModel().billSummary.getValue();
                    // A missing summary counts as a total of 0. The gateway checks below then fail
                    // their total > 0 test, so the click goes straight to placeOrder.
                    double totalBill = billSummary != null ? billSummary.totalBill : 0.0;
                    // The button is disabled before the gateway checks. The early returns below
                    // enable it again.
                    checkoutActivity.setPlaceOrderEnabled(false);

                    // The gateway is checked only when all three hold: the remote flag is on, the
                    // card box is checked, and the total is positive.
                    if (RemoteConfigManager2.INSTANCE.getBoolean("is_card_payments_enabled") &&
                    checkoutActivity.getBinding().cardCheckBox.isChecked() && totalBill > 0) {

                        PaymentGateway paymentGateway = checkoutActivity.getViewModel().getDefaultGateway().getValue();

                        // With no default gateway known yet, no order is placed and the button is
                        // enabled again.
                        if (paymentGateway == null) {
                            checkoutActivity.setPlaceOrderEnabled(true);
                            return;
                        }

                        // A gateway named checkout takes the empty branch, and PEACH_PAYMENT skips
                        // the else, so both fall through to placeOrder. Any other name enables the
                        // button again and returns.
                        if (Intrinsics.areEqual(paymentGateway.getName(), "checkout")) {

                        } else if (!Intrinsics.areEqual(paymentGateway.getName(), "PEACH_PAYMENT")) {
                        checkoutActivity.setPlaceOrderEnabled(true);
                        return;
                        }

                    }

                    // Runs with the place-order button still disabled.
                    checkoutActivity.placeOrder();
                }
                break;
            }
            // Card selection opens only when the card box is checked and a default gateway is
            // known; otherwise the click does nothing. The result comes back to the activity under
            // request code 7227.
            default: {
                CheckoutActivity activity = this.activity;
                int paymentRequestCode = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.getBinding().cardCheckBox.isChecked()) {
                PaymentGateway paymentGateway = activity.getViewModel().getDefaultGateway().getValue();

                if (paymentGateway != null) {
                Intent intent = new Intent(activity, CardSelectionActivity.class);
                intent.putExtra("KEY_CARD_GATEWAY_ARGUMENT", paymentGateway);
                activity.startActivityForResult(intent, 7227);
                }
                }
                break;
            }
        }
    }

}
