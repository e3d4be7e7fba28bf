/*
 * Click handler on the refer-a-friend screen that opens the referrals list. When the remote flag
 * is on it navigates to the my-referrals destination. Otherwise it shows a ReferredFriendsSheet
 * over the fragment.
 */
package app.referral.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.ReferFriendFragment;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.shop.support.RemoteConfigManager2;

import app.util2.AppUtils;

import kotlin.Unit;

public final class OpenReferralsAction extends Lambda implements Function1 {
    /**
     * The fragment captured when the handler is built. Navigation and the sheet both run against
     * it.
     */
    public final ReferFriendFragment $fragment;

    public OpenReferralsAction(ReferFriendFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    /**
     * The argument must be a non-null Unit: the cast or the parameter check throws otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Fragment fragment = this.$fragment;
        Objects.requireNonNull(fragment);
        // Read on every click, so a config change applies without rebuilding this handler.
        if (RemoteConfigManager2.INSTANCE.getBoolean("is_referrals_v2_enabled")) {
            AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_referFriendFragment_to_myReferralsFragment), null);
            return Unit.INSTANCE;
        }
        // The child manager ties the sheet to this fragment rather than to its activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        new ReferredFriendsSheet().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
