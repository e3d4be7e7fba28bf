/*
 * Kotlin one-argument function that, given BriraFenBottomSheetArgs, shows a BriraFenBottomSheet
 * through the home fragment's child fragment manager and returns Unit.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import brirafen.BriraFenBottomSheet;
import brirafen.BriraFenBottomSheetArgs;
import com.melvotra.shop.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProductDialog extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ShowProductDialog(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the function is invoked with anything but
        // BriraFenBottomSheetArgs.
        BriraFenBottomSheetArgs briraFenBottomSheetArgs = (BriraFenBottomSheetArgs) obj;
        Intrinsics.checkNotNullParameter(briraFenBottomSheetArgs, "it");
        BriraFenBottomSheet.Companion companion = BriraFenBottomSheet.Companion;
        // Using the child manager ties the sheet to the home fragment's lifecycle rather than the
        // activity's.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, briraFenBottomSheetArgs);
        return Unit.INSTANCE;
    }
}
