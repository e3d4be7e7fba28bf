package app.variants;

import androidx.fragment.app.FragmentManager;

import brirafen.BriraFenBottomSheet;
import brirafen.BriraFenBottomSheetArgs;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

public final class DialogShowHandler extends k_2 implements l_2 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        BriraFenBottomSheetArgs args = (BriraFenBottomSheetArgs) o;
        i_2.e(args, "it");
        BriraFenBottomSheet.Companion companion = BriraFenBottomSheet.Companion;
        // The owner's child fragment manager ties the sheet to this fragment, so it goes away when
        // the owner is removed.
        FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
        i_2.d(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, args);
        return n_2.a;
    }

    public DialogShowHandler(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
