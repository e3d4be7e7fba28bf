/*
 * Base for the PIN verification screen, built on OtpAwareActivity, that injects its dependencies
 * at most once through the shared injected flag, from inject() or VerifyPinContextListener.
 */
package app.account3;

import app.otp.OtpAwareActivity;

import com.melvotra.shop.ui.auth.VerifyPinActivity;

public abstract class VerifyPinActivityBase extends OtpAwareActivity {
    public boolean injected = false;

    public VerifyPinActivityBase() {
        addOnContextAvailableListener(new VerifyPinContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            VerifyPinInjector component = (VerifyPinInjector) generatedComponent();
            component.inject((VerifyPinActivity) this);
        }
    }
}
