/*
 * Kotlin one-argument callback for the promo option: on true it passes PromoType.PROMO to
 * PromoOptionsDialog.onOptionSelected when that static listener is set, then dismisses the dialog.
 */
package app.promo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PromoClickHandler extends Lambda implements Function1 {

    public final PromoOptionsDialog fragment;

    public PromoClickHandler(final PromoOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object val) {
        // A null argument would fail on unboxing; false leaves the dialog open.
        boolean isClicked = (Boolean) val;
        if (isClicked) {
            Function1 listener = PromoOptionsDialog.onOptionSelected;
            if (listener != null) {
                listener.invoke(PromoType.PROMO);
            }
            // Runs whether or not a listener was set.
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
