/*
 * Target from generatedComponent() that injects a SignInActivity's dependencies.
 */
package app.account3;

import com.melvotra.shop.ui.auth.SignInActivity;

public interface SignInInjector {
    void inject(SignInActivity activity);
}
