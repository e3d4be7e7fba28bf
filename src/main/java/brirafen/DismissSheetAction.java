/*
 * Callback that closes a BriraFenBottomSheet when a Unit event arrives.
 */
package brirafen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function1 {
    public final BriraFenBottomSheet sheet;

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Allowing state loss avoids an IllegalStateException when the event comes after the
        // sheet's state was saved.
        this.sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public DismissSheetAction(BriraFenBottomSheet briraFenBottomSheet) {
        super(1);
        this.sheet = briraFenBottomSheet;
    }
}
