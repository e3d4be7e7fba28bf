/*
 * Click handler on the refer-a-friend screen for the rewards info control. It logs a
 * CLICKED_REWARDS_INFO event through the fragment's logger, then shows the rewards policy sheet
 * with the boolean it was given.
 */
package app.referral.ui;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.referral.ReferFriendFragment;

import app.analytics.ShopView;

import app.rewards.ui.RewardsPolicySheet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RewardsInfoAction extends Lambda implements Function1 {
    public final ReferFriendFragment $fragment;

    public RewardsInfoAction(ReferFriendFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    /**
     * The argument must be a non-null Boolean; a null fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean it = (Boolean) obj;
        ShopView eventLogger = this.$fragment.eventLogger;
        // The logger is injected after construction. A click before injection throws an
        // uninitialized-property error instead of skipping the log.
        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
            throw null;
        }
        ShopView.ShopViewDefaults.logEvent(eventLogger, "CLICKED_REWARDS_INFO", false, false, false, null, 30, null);
        RewardsPolicySheet.Companion companion = RewardsPolicySheet.Companion;
        // The parent manager shows the sheet beside this fragment rather than inside it.
        FragmentManager parentFragmentManager = this.$fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        companion.show(parentFragmentManager, it);
        return Unit.INSTANCE;
    }
}
