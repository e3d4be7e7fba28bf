/*
 * A callback that takes a RewardThresholdEvent and shows it through ConfirmDialogFragment's
 * companion in the fragment's child fragment manager.
 */
package app.products.coroutines;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowRewardThresholdDialogLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        // Any other argument type fails this cast with ClassCastException.
        RewardThresholdEvent args = (RewardThresholdEvent) o;
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        // This needs an attached fragment; otherwise getChildFragmentManager throws.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        companion.show(childFragmentManager, args);
        return Unit.INSTANCE;
    }

    public ShowRewardThresholdDialogLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
