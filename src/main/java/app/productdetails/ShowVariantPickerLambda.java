package app.productdetails;

import androidx.fragment.app.FragmentManager;

import app.products.coroutines.ConfirmDialogFragment;
import app.products.coroutines.RewardThresholdEvent;

/**
 * Shows the confirm dialog for a reward threshold event.
 */
public final class ShowVariantPickerLambda extends sm.k_2 implements rm.l_2 {
    public final ProductVariantDetailsFragment fragment;

    public ShowVariantPickerLambda(ProductVariantDetailsFragment productVariantDetailsFragment) {
        super(1);
        this.fragment = productVariantDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RewardThresholdEvent rewardThresholdEvent = (RewardThresholdEvent) obj;
        sm.i_2.e(rewardThresholdEvent, "args");
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        // The child manager ties the dialog to this fragment. The fragment must be attached, or
        // the call throws.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        sm.i_2.d(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, rewardThresholdEvent);
        return gm.n_2.a;
    }
}
