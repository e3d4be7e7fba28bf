// Code taken out of CheckoutClickListener's place-order case (0): for the "checkout" card gateway
// without a token, a payment request posted on walletViewModel.paymentEvent. payment.PaymentRequest,
// CheckoutActivity.paymentToken and StateViewModel.paymentEvent exist nowhere, and nothing would
// observe such a request; CheckoutActivity.placeOrder() takes the card by its own token/details.
// (Checkout builds CheckoutClickListener only for its Change link, the card case.) Kept here as it stood, with its import;
// this file is not compiled (see README, files left out of the build).
package app.checkout;

import payment.PaymentRequest;

final class CheckoutClickListenerUnusedParts {

    public void onClick(final View view) {
                        if (Intrinsics.areEqual(paymentGateway.getName(), "checkout")) {

                        // The "checkout" gateway without a token asks for a payment and stops.
                        // With a token, it falls through to placeOrder.
                        if (checkoutActivity.paymentToken.length() == 0) {
                        PaymentRequest request = new PaymentRequest();
                        checkoutActivity.getWalletViewModel().paymentEvent.setValue(request);
                        return;
                        }
                        }
    }
}
