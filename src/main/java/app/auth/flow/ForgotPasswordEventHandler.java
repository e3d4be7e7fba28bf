/*
 * Reacts to OTP effects on the forgot-password verification screen. Only Dismiss does anything,
 * popping the back stack to authStepOneFragment.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;
import app.auth2.OtpEffect;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.ForgotPasswordVerificationFragment;

import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordEventHandler extends Lambda implements Function1 {
  public final ForgotPasswordVerificationFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    OtpEffect event = (OtpEffect) p1;

    Intrinsics.checkNotNullParameter(event, "event");
    if (Intrinsics.areEqual(event, (Object) OtpEffect.Dismiss.INSTANCE)) {
      // false keeps authStepOneFragment on the stack, so the user lands back on step one, unlike
      // the inclusive pop on step seven.
      NavHostFragment.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, false);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public ForgotPasswordEventHandler(ForgotPasswordVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
