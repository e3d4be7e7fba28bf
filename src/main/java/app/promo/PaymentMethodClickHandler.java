package app.promo;

import gm.n_2;

import rm.l_2;

import app.core.k_2;

public final class PaymentMethodClickHandler extends k_2 implements l_2 {

    public final PromoOptionsDialog fragment;

    public PaymentMethodClickHandler(final PromoOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object val) {
        // The value must be a non-null Boolean, because unboxing null throws.
        boolean isClicked = (Boolean) val;
        // Only true reports PAYMENT_METHOD and closes the dialog. False does nothing, and the
        // static listener may be null.
        if (isClicked) {
            l_2 listener = PromoOptionsDialog.onOptionSelected;
            if (listener != null) {
                listener.invoke(PromoType.PAYMENT_METHOD);
            }
            fragment.dismiss();
        }
        return n_2.a;
    }
}
