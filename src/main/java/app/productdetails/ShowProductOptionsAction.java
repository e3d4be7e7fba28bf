/*
 * Callback that receives a RewardThresholdEvent and shows a ConfirmDialogFragment for it in the
 * owning fragment's child fragment manager.
 */
package app.productdetails;

import androidx.fragment.app.FragmentManager;

import app.products.coroutines.RewardThresholdEvent;
import app.products.coroutines.ConfirmDialogFragment;

import com.melvotra.shop.productdetails.ProductDetailFrag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Shows the product options sheet in the fragment's child fragment manager. */
public final class ShowProductOptionsAction extends Lambda implements Function1 {
    public final ProductDetailFrag frag;

    @Override
    public final Object invoke(Object o) {
        RewardThresholdEvent args = (RewardThresholdEvent) o;
        Intrinsics.checkNotNullParameter(args, "args");
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        // The child manager ties the dialog to this fragment rather than to its activity.
        FragmentManager childFragmentManager = frag.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, args);
        // Unit is returned because the callback is used as a Kotlin Function1 that produces no
        // value.
        return Unit.INSTANCE;
    }

    public ShowProductOptionsAction(ProductDetailFrag frag) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.frag = frag;
    }
}
