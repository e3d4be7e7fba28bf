/*
 * Receives the user's consent answer as a Boolean and starts the step-seven login. The login uses
 * the response, social provider and pending email already held by the view model, plus that
 * answer.
 */
package app.auth.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel;

public final class AuthStepSevenConsentCallback extends Lambda implements Function1 {
  public final AuthStepSevenFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    // Unboxing means a null argument throws NullPointerException.
    boolean it = ((Boolean) p1).booleanValue();

    AuthStepSevenViewModel model = this.fragment.getViewModel();
    model.login(model.getVerifyCustomerResponse(), model.getSocialProvider(), model.getPendingEmail(), it);

        Unit instance = Unit.INSTANCE;

        return instance;
  }

  public AuthStepSevenConsentCallback(AuthStepSevenFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
