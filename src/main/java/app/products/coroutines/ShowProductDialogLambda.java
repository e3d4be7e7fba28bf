/*
 * A callback that shows a BriraFenBottomSheet with the given arguments in the fragment's child
 * fragment manager, so the sheet belongs to this fragment rather than to its activity.
 */
package app.products.coroutines;

import androidx.fragment.app.FragmentManager;

import brirafen.BriraFenBottomSheet;
import brirafen.BriraFenBottomSheetArgs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowProductDialogLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        // The argument must be BriraFenBottomSheetArgs, or the cast throws.
        BriraFenBottomSheetArgs args = (BriraFenBottomSheetArgs) o;
        BriraFenBottomSheet.Companion companion = BriraFenBottomSheet.Companion;
        // This throws IllegalStateException if the fragment is not attached, so the callback must
        // run while the fragment is attached.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        companion.show(childFragmentManager, args);
        return Unit.INSTANCE;
    }

    public ShowProductDialogLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
