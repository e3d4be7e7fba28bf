/*
 * Receives a ReferralNavAction and lets it navigate from the home fragment. The cast throws
 * ClassCastException for any other argument type.
 */
package app.home;

import com.melvotra.shop.home.HomeFragment;

import app.referral.navigation.ReferralNavAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowSheetLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public ShowSheetLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ReferralNavAction action = (ReferralNavAction) value;
      action.navigate(this.fragment);
      return Unit.INSTANCE;
   }
}
