/*
 * Target from generatedComponent() that injects a VerifyPinActivity's dependencies.
 */
package app.account3;

import com.melvotra.shop.ui.auth.VerifyPinActivity;

public interface VerifyPinInjector {
    void inject(VerifyPinActivity verifyPinActivity);
}
