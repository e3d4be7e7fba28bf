/*
 * Callback for auth states on step five. A UserLoaded state moves to step six, passing the
 * fragment's verification response together with the loaded user, and any other state is ignored.
 * Unit is returned to satisfy the Kotlin function type.
 */
package app.auth.flow;

import app.auth2.AuthState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util2.AppUtils;

import com.melvotra.shop.auth.view.AuthStepFiveFragment;

public final class AuthStepFiveEventHandler extends Lambda implements Function1 {
  public final AuthStepFiveFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    AuthState event = (AuthState) p1;

    // A null state throws at once instead of being ignored.
    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof AuthState.UserLoaded) {
      AppUtils.navigateFragment(this.fragment, new ActionAuthStepFiveFragmentToAuthStepSixFragment(this.fragment.verifyCustomerResponse, ((AuthState.UserLoaded) event).user), null);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public AuthStepFiveEventHandler(AuthStepFiveFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
