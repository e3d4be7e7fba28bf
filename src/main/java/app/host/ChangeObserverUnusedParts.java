// Code taken out of ChangeObserver's case 4 (CheckoutActivity, on the warehouse and its slots): the
// automatic apply of the saved coupon (KEY_COUPON, which a notification's "apply promo" stores).
// Its condition reads CheckoutActivity.couponApplied and CheckoutViewModel.couponFeature
// (isEnabled()), cart (hasCoupon()) and customerState (isCouponEligible()); none of these exists
// anywhere in the app, and no server model or setting carries a coupon flag or a customer's coupon
// eligibility to build them from. The promo field and its apply button still work by hand. Kept
// here as it stood; this file is not compiled (see README, files left out of the build).
package app.host;

final class ChangeObserverUnusedParts {

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4: {
                // A saved coupon is applied automatically only if none was applied on this screen
                // and the coupon feature is enabled. The cart must also lack a coupon or the
                // customer must not be coupon eligible.
                if (!checkoutActivity.couponApplied) {
                    CheckoutViewModel viewModel = checkoutActivity.getViewModel();
                    if (viewModel.couponFeature.isEnabled() && (!viewModel.cart.hasCoupon() || !viewModel.customerState.isCouponEligible())) {
                        String string2 = ShopHelper.getUserPreferences().getString("KEY_COUPON", null);
                        if (string2 != null) {
                            checkoutActivity.getBinding().etPromoCode.setText(string2);
                            checkoutActivity.applyPromoIfEntered();
                        }
                    }
                }
            }
        }
    }
}
