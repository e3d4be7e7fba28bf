/*
 * Shows each string it receives as a short toast through the step-five fragment's context. It does
 * nothing while the fragment has no context, for instance when it is detached.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepFiveFragment;

public final class AuthStepFiveToastHandler extends Lambda implements Function1 {
  public final AuthStepFiveFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    String it = (String) p1;

    // A null message throws before any toast is attempted.
    Intrinsics.checkNotNullParameter(it, "it");
    Context context = fragment.getContext();
    if (context != null) {
      ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
    }

    Unit instance = Unit.INSTANCE;

    return instance;
  }

  public AuthStepFiveToastHandler(AuthStepFiveFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
