/*
 * Kotlin one-argument function that shows a BriraFenBottomSheet with the given arguments inside
 * the owning ProductVariantSelectFragment, then returns Unit.
 */
package app.variants;

import androidx.fragment.app.FragmentManager;

import brirafen.BriraFenBottomSheet;
import brirafen.BriraFenBottomSheetArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class DialogShowHandler extends Lambda implements Function1 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        BriraFenBottomSheetArgs args = (BriraFenBottomSheetArgs) o;
        Intrinsics.checkNotNullParameter(args, "it");
        BriraFenBottomSheet.Companion companion = BriraFenBottomSheet.Companion;
        // The child manager nests the sheet under the owner, so the owner must be attached;
        // getChildFragmentManager throws otherwise.
        FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, args);
        return Unit.INSTANCE;
    }

    public DialogShowHandler(ProductVariantSelectFragment owner) {
        // Arity 1 matches the single argument that invoke expects.
        super(1);
        this.owner = owner;
    }
}
