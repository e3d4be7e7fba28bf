/*
 * Reacts to changes in the delivery-option radio group of the checkout activity. Express hides the
 * day picker and the time label, and scheduled shows them. Either choice records
 * isScheduledDelivery and the DeliveryType on the activity, passes the type to the view model and
 * then calls applyPromoIfEntered.
 */
package app.checkout;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import app.shop.model.DeliveryType;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class DeliveryOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final CheckoutActivity activity;

    public DeliveryOptionListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DeliveryType deliveryType;
        CheckoutActivity checkoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
        // Any other checked id, including -1 when the group is cleared, returns before touching
        // the activity, so the flag, the view model and the promo stay as they were.
        switch (checkedId) {
            case R.id.rbExpressDelivery:
                checkoutActivity.isScheduledDelivery = false;
                ConstraintLayout constraintLayout = checkoutActivity.getBinding().dayContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.dayContainer");
                ViewUtils.hide(constraintLayout);
                TextView textView = checkoutActivity.getBinding().tvSelectDeliveryTime;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSelectDeliveryTime");
                ViewUtils.hide(textView);
                deliveryType = DeliveryType.EXPRESS;
                break;
            case R.id.rbScheduleDelivery:
                checkoutActivity.isScheduledDelivery = true;
                ConstraintLayout constraintLayout2 = checkoutActivity.getBinding().dayContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.dayContainer");
                ViewUtils.show(constraintLayout2);
                TextView textView2 = checkoutActivity.getBinding().tvSelectDeliveryTime;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSelectDeliveryTime");
                ViewUtils.show(textView2);
                deliveryType = DeliveryType.SCHEDULED;
                break;
            default:
                return;
        }
        // The activity field is set first and the view model is given that same value.
        // applyPromoIfEntered runs last, once both hold the new type.
        checkoutActivity.deliveryType = deliveryType;
        checkoutActivity.getViewModel().setDeliveryType(checkoutActivity.deliveryType);
        checkoutActivity.applyPromoIfEntered();
    }
}
