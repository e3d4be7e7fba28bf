/*
 * Kotlin one-argument callback that shows the given string as a short toast in the fragment's
 * context; the message must be non-null, and nothing is shown when the fragment has no context,
 * such as before attach.
 */
package app.referral.ui2;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.referral.socialrewards.SocialRewardsFragment;

import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda
    implements Function1 {

  public final SocialRewardsFragment fragment;

  public ShowToastAction(SocialRewardsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    String message = (String) obj;
    Intrinsics.checkNotNullParameter(message, "it");
      Context context = fragment.getContext();
    if (context != null) ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
    return Unit.INSTANCE;
  }
}
