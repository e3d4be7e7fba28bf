package app.home;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.home.HomeFragment;

import app.products.coroutines.ConfirmDialogFragment;
import app.products.coroutines.RewardThresholdEvent;

/**
 * Shows the confirm dialog for a reward threshold event.
 */
public final class ShowArgsDialogLambda extends sm.k_2 implements rm.l_2 {
   public final HomeFragment fragment;

   public ShowArgsDialogLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      RewardThresholdEvent args = (RewardThresholdEvent) value;
      ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
      // The child fragment manager ties the dialog to this fragment's lifecycle. A value that is
      // not a RewardThresholdEvent throws ClassCastException.
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      companion.show(childFragmentManager, args);
      return gm.n_2.a;
   }
}
