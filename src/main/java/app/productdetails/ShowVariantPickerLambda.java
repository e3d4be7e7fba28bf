/*
 * Function invoked with a RewardThresholdEvent that opens a ConfirmDialogFragment for it on the
 * variant-details fragment's child fragment manager.
 */
package app.productdetails;

import androidx.fragment.app.FragmentManager;

import app.products.coroutines.ConfirmDialogFragment;
import app.products.coroutines.RewardThresholdEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowVariantPickerLambda extends Lambda implements Function1 {
    public final ProductVariantDetailsFragment fragment;

    public ShowVariantPickerLambda(ProductVariantDetailsFragment productVariantDetailsFragment) {
        super(1);
        this.fragment = productVariantDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RewardThresholdEvent rewardThresholdEvent = (RewardThresholdEvent) obj;
        // A null event throws NullPointerException here, before any dialog is shown.
        Intrinsics.checkNotNullParameter(rewardThresholdEvent, "args");
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
        // than the activity's.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, rewardThresholdEvent);
        return Unit.INSTANCE;
    }
}
