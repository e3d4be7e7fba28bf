/*
 * Target from generatedComponent() that injects a ChangePasswordActivity's dependencies.
 */
package app.account3;

import com.melvotra.shop.ui.auth.ChangePasswordActivity;

public interface ChangePasswordInjector {
    void inject(ChangePasswordActivity changePasswordActivity);
}
