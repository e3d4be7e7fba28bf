/*
 * One-argument function that ignores its argument and asks the home view model to refresh the
 * address title. The same step runs after a successful location-selection result.
 */
package app.home;

import com.melvotra.shop.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SetAddressLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public SetAddressLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.fragment.getHomeViewModel().updateAddressTitle();
      return Unit.INSTANCE;
   }
}
