// Code taken out of MultiActionClickListener because nothing in the app creates it with these kinds: the
// OPPWA checkout dialog's payment-item click (payment SDK internals, not served), as it stood in the switch.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.auth.flow;

final class MultiActionClickListenerLibraryParts {
    final Object first = null;
    final Object second = null;

    final void onClick() {
        switch (0) {
            // Any other kind: forwards paymentItem and its b field along the listener chain from
            // source.d. It returns quietly when either listener is null.
            default:
                com.oppwa.mobile.connect.checkout.dialog.q_2 source = (com.oppwa.mobile.connect.checkout.dialog.q_2) this.first;
                hk.c_2 paymentItem = (hk.c_2) this.second;
                com.oppwa.mobile.connect.checkout.dialog.q_2.a_2 itemListener = source.d;
                if (itemListener != null) {
                    tj.b_2 owner = (com.oppwa.mobile.connect.checkout.dialog.n_2) ((v2.a_2) itemListener).b;
                    int i2 = com.oppwa.mobile.connect.checkout.dialog.n_2.u;
                    tj.s0_2 listener = owner.a;
                    if (listener != null) {
                        listener.w(paymentItem.b, paymentItem);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
