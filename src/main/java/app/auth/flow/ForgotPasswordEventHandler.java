package app.auth.flow;

import app.core.Intrinsics;
import app.auth2.OtpEffect;
import app.functions.ClickHandler;
import app.lang.Unit;
import app.ui.ActivityScopeKt;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.ForgotPasswordVerificationFragment;

import app.core.LambdaBase;

public final class ForgotPasswordEventHandler extends LambdaBase implements ClickHandler {
  public final ForgotPasswordVerificationFragment fragment;

  /**
   * Only Dismiss is handled, and every other OtpEffect is ignored.
   */
  @Override
  public final Object invoke(Object p1) {
    OtpEffect event = (OtpEffect) p1;

    Intrinsics.checkNotNullParameter(event, "event");
    if (Intrinsics.areEqual(event, (Object) OtpEffect.Dismiss.INSTANCE)) {
      // Non-inclusive pop: authStepOneFragment stays and becomes the visible screen.
      ActivityScopeKt.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, false);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public ForgotPasswordEventHandler(ForgotPasswordVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
