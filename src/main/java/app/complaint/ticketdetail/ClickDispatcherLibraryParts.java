// The default case of ClickDispatcher: the payment SDK's checkout authentication dialog (nothing in the
// app builds a kind above 10). Kept as it stood; this file is not compiled.
package app.complaint.ticketdetail;

import app.checkout.res.Strings;
import app.checkout.ui.CheckoutAuthDialog;

public final class ClickDispatcherLibraryParts {
    public void onClick(View view) {
        switch (caseId) {
            default: {
                // Any unlisted caseId lands here. The credential result goes to the host activity
                // with request code 700, not to this dialog, which is dismissed right after
                // launching.
                CheckoutAuthDialog authDialog = (CheckoutAuthDialog) target;
                Intent intent = authDialog.keyguardManager.createConfirmDeviceCredentialIntent(authDialog.credentialTitle, authDialog.getString(Strings.checkout_auth_confirm_payment));
                authDialog.getActivity().startActivityForResult(intent, 700);
                authDialog.dismiss();
                return;
            }
        }
    }
}
