package brirafen;

import core.Unit;

import functions.ClickHandler;

import app.core.Intrinsics;
import app.core.LambdaBase;

/**
 * Click handler that closes the sheet. Dismissing with state loss allowed avoids a failure when
 * the click lands after state was saved.
 */
public final class DismissSheetAction extends LambdaBase implements ClickHandler {
    public final BriraFenBottomSheet sheet;

    @Override // functions.ClickHandler
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public DismissSheetAction(BriraFenBottomSheet briraFenBottomSheet) {
        super(1);
        this.sheet = briraFenBottomSheet;
    }
}
