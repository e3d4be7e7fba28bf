/*
 * Handles a PromoType choice. PROMO is forwarded to the promo button as a simulated click. Any
 * other type posts a loading event to the wallet view model, and when both the payment and card
 * check boxes are enabled it selects the credit/debit card radio button.
 */
package app.checkout;

import app.promo.PromoType;
import app.warning2.Event;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnPaymentMethodSelected extends Lambda<Unit> implements Function1<PromoType, Unit> {

    public final CheckoutActivity activity;

    public OnPaymentMethodSelected(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(PromoType it) {
        PromoType willInvokeLater = it;
        CheckoutActivity checkoutActivity = activity;
        int promoListRequestCode = CheckoutActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(willInvokeLater, "it");
        PromoType promoType = PromoType.PROMO;
        if(willInvokeLater == promoType){
        checkoutActivity.getBinding().promoButton.performClick();
        } else {

        // LiveData.setValue must be called on the main thread.
        checkoutActivity.getWalletViewModel().loadingLiveData.setValue(new Event<>(Boolean.TRUE));
        // The test reads isEnabled, not isChecked, so it asks whether both boxes can be used, not
        // whether they are ticked.
        boolean isCardChecked = checkoutActivity.getBinding().paymentCheckBox.isEnabled() &&
            checkoutActivity.getBinding().cardCheckBox.isEnabled();
            if (isCardChecked) {
                // The card radio is checked only when a different button or no button is selected.
                if(checkoutActivity.getBinding().paymentRadioGroup.getCheckedRadioButtonId() != R.id.rbCreditDebitCart)
                    checkoutActivity.getBinding().paymentRadioGroup.check(R.id.rbCreditDebitCart);
            }
        }

        return Unit.INSTANCE;
    }
}
