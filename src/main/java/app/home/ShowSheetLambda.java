package app.home;

import com.melvotra.shop.home.HomeFragment;

import app.referral.navigation.ReferralNavAction;

/**
 * Navigates with the received referral action, using this fragment as the host.
 */
public final class ShowSheetLambda extends sm.k_2 implements rm.l_2 {
   public final HomeFragment fragment;

   public ShowSheetLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ReferralNavAction action = (ReferralNavAction) value;
      action.navigate(this.fragment);
      return gm.n_2.a;
   }
}
