/*
 * Target from generatedComponent() that injects a SignUpActivity's dependencies.
 */
package app.account3;

import com.melvotra.shop.ui.auth.SignUpActivity;

public interface SignUpInjector {
    void inject(SignUpActivity signUpActivity);
}
