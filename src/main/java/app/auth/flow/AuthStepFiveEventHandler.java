package app.auth.flow;

import app.auth2.AuthState;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;
import app.util2.AppUtils;

import com.melvotra.shop.auth.view.AuthStepFiveFragment;

/**
 * Moves to step six once the user has loaded; all other AuthState values are ignored.
 */
public final class AuthStepFiveEventHandler extends LambdaBase implements ClickHandler {
  public final AuthStepFiveFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    AuthState event = (AuthState) p1;

    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof AuthState.UserLoaded) {
      // Sends the fragment's verifyCustomerResponse together with the freshly loaded user.
      AppUtils.navigateFragment(this.fragment, new ActionAuthStepFiveToAuthStepSix(this.fragment.verifyCustomerResponse, ((AuthState.UserLoaded) event).user), null);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public AuthStepFiveEventHandler(AuthStepFiveFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
