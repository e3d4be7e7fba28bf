// The default case of DialogClickListener: the payment SDK checkout fragment's close button (only
// app/checkout/ui/BaseCheckoutFragment, left out, builds kind 12). Kept as it stood; this file is not compiled.
package app.warning;

import app.checkout.ui.BaseCheckoutFragment;
import app.checkout.ui.ChallengeResultHandler;

public final class DialogClickListenerLibraryParts {
    public void onClick(View view) {
        switch (this.type) {
            default : {
                BaseCheckoutFragment checkoutFragment = (BaseCheckoutFragment) this.target;
                // With no listener set, the click does nothing.
                ChallengeResultHandler challengeResultHandler = checkoutFragment.listener;

                if (challengeResultHandler != null) {
                    challengeResultHandler.handleResult();
                }
                break;
            }
        }
    }
}
