/*
 * Receives a RewardThresholdEvent and shows the confirmation dialog for it through the companion's
 * show method. It uses the fragment's child fragment manager, so the dialog belongs to the home
 * fragment rather than its activity.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.home.HomeFragment;

import app.products.coroutines.ConfirmDialogFragment;
import app.products.coroutines.RewardThresholdEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowArgsDialogLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public ShowArgsDialogLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      RewardThresholdEvent args = (RewardThresholdEvent) value;
      ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      companion.show(childFragmentManager, args);
      return Unit.INSTANCE;
   }
}
