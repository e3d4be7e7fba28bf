// The oppwa checkout dialog's click case of ClickHandler (merged payment SDK code; nothing in the
// app registers it). Kept as it stood; this file is not compiled.
// Also cases 13 and default: the payment SDK's authentication dialog and checkout fragment
// (app/checkout/ui, left out), with their imports.
package app.helpandsupport.ordercomplaint;

import authentication.AuthenticationDialog;
import authentication.AuthenticationListener;
import app.checkout.ui.BaseCheckoutFragment;
import authentication.CheckoutFragment;
import app.checkout.ui.DeviceCredentialAuthenticator;

public final class ClickHandlerLibraryParts {
    public void onClick(View view) {
        switch (action) {
            case 12: // payment SDK checkout dialog onClick
                com.oppwa.mobile.connect.checkout.dialog.c_2 checkoutDialog = (com.oppwa.mobile.connect.checkout.dialog.c_2) target;
                if (checkoutDialog.F.getVisibility() == 0) {
                    if (checkoutDialog.J.d) {
                        checkoutDialog.z();
                        return;
                    } else {
                        checkoutDialog.p();
                        return;
                    }
                } else {
                    return;
                }

            // The listener must be a DeviceCredentialAuthenticator, or the cast throws. A cancel
            // is reported as a failed authentication before the dialog closes.
            case 13: // AuthenticationDialog onClick (Cancel Dialog)
                AuthenticationDialog authDialog = (AuthenticationDialog) target;
                AuthenticationListener authListener = authDialog.listener;
                if (authListener != null) {
                    ((DeviceCredentialAuthenticator) authListener).callback.onAuthenticationResult(false);
                }
                authDialog.dismiss();
                return;

            default: // CheckoutFragment onClick
                // This branch passes target to no null check before use.
                BaseCheckoutFragment checkoutFragment = (CheckoutFragment) target;
                int checkoutDefault = CheckoutFragment.DEFAULT_VALUE;
                checkoutFragment.listener.onCloseClicked();
                return;
        }
    }
}
