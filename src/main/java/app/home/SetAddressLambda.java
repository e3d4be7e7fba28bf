package app.home;

import com.melvotra.shop.home.HomeFragment;

public final class SetAddressLambda extends sm.k_2 implements rm.l_2 {
   public final HomeFragment fragment;

   public SetAddressLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The received value is ignored. Every call refreshes the address title.
      this.fragment.getHomeViewModel().updateAddressTitle();
      return gm.n_2.a;
   }
}
