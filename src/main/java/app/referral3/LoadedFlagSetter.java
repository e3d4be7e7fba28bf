/*
 * Callback that marks a ReferralLoadMoreListener as having reached the last page, so its
 * isLastPage returns true from then on. The Unit argument only signals the event.
 */
package app.referral3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadedFlagSetter extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ReferralLoadMoreListener listener;

    public LoadedFlagSetter(ReferralLoadMoreListener referralLoadMoreListener) {
        super(1);
        this.listener = referralLoadMoreListener;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // Nothing in this class sets the flag back to false.
        this.listener.loaded = true;
        return Unit.INSTANCE;
    }
}
