/*
 * Dismisses the IncreaseRewardsFragment given at construction whenever it is invoked. Its Unit
 * argument is only checked for null and otherwise ignored, so it suits any event that carries no
 * data.
 */
package app.referral.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
    public final IncreaseRewardsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction(IncreaseRewardsFragment increaseRewardsFragment) {
        super(1);
        this.fragment = increaseRewardsFragment;
    }
}
