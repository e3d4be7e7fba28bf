/*
 * Backs UserStore with two in-memory state flows, one for rewards and one for referral counts, and
 * reads or writes the user itself through ShopHelper. The setters replace a flow's value, so
 * collectors receive the latest one. As with any StateFlow, a value equal to the current one is
 * not emitted again.
 */
package app.warning2;

import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.data.User;
import com.melvotra.shop.rewards.Rewards;

import app.inapp.core.ShopHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UserCache implements UserStore {
    /**
     * Because a StateFlow always holds a value, collectors of getRewardsFlow receive this initial
     * Rewards until setRewards is called.
     */
    public final MutableStateFlow rewards = StateFlowKt.MutableStateFlow(
            new Rewards(0.0, "", 0.0)
    );
    /**
     * A read-only view of rewards, handed out by getRewardsFlow.
     */
    public final StateFlow rewardsState = FlowKt.asStateFlow(rewards);
    public final MutableStateFlow referralCountState = StateFlowKt.MutableStateFlow(
            new ReferralCount(0, 0, 0)
    );

    @Override
    public void setReferralCount(ReferralCount referralCount) {
        Intrinsics.checkNotNullParameter(referralCount, "referralCount");
        referralCountState.setValue(referralCount);
    }

    @Override
    public Flow<ReferralCount> getReferralCountFlow() {
        return referralCountState;
    }

    @Override
    public void saveCustomer(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        ShopHelper.updateUserFromCustomer(customer);
    }

    @Override
    public Flow<Rewards> getRewardsFlow() {
        return rewardsState;
    }

    @Override
    public User getUser() {
        return ShopHelper.getUser();
    }

    @Override
    public void setRewards(Rewards rewards) {
        this.rewards.setValue(rewards);
    }

    @Override
    public boolean isRestricted() {
        // Returns false when ShopHelper has no user stored.
        User user = ShopHelper.getUser();
        return user != null && user.isGreyListed();
    }
}
