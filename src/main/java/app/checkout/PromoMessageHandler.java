/*
 * Callback that receives a promo message. It hides the loader, writes the message into the promo
 * text view in the red_tv_about colour, makes the view visible and clears the activity's promo
 * code.
 */
package app.checkout;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.util.ViewUtils;
import com.melvotra.shop.App;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromoMessageHandler extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public PromoMessageHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    public final void invoke(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
        this.activity.dismissLoader();
        this.activity.getBinding().tvPromoMessage.setText(message);
        // The colour is resolved through the application helper's context rather than the
        // activity's own context.
        this.activity.getBinding().tvPromoMessage.setTextColor(ContextCompat.getColor(App.helper.getContext(), com.melvotra.shop.R.color.red_tv_about));
        TextView textView = this.activity.getBinding().tvPromoMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPromoMessage");
        ViewUtils.show(textView);
        // The code is emptied after the message is shown, so the activity holds no promo code
        // afterwards.
        this.activity.promoCode = "";
    }
}
