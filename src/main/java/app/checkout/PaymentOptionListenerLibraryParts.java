// Code taken out of PaymentOptionListener because nothing in the app calls it: the OPPWA payment SDK's own
// listener (its payment-method view), merged by the shrinker into the checkout screen's listener.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.checkout;

final class PaymentOptionListenerLibraryParts {
    final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            default:
                com.oppwa.mobile.connect.checkout.dialog.o_2 paymentView = (com.oppwa.mobile.connect.checkout.dialog.o_2) this.target;
                // The view z is shown while x is checked (0 is View.VISIBLE) and removed from
                // layout otherwise (8 is View.GONE).
                if (paymentView.x.isChecked()) {
                    paymentView.z.d();
                    paymentView.z.setVisibility(0);
                    return;
                } else {
                    paymentView.z.setVisibility(8);
                    return;
                }
        }
    }
}
