package app.warning2;

import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.data.User;
import com.melvotra.shop.rewards.Rewards;

import app.inapp.core.ShopHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserCache implements UserStore {
    /**
     * Rewards and referral counts start zeroed until setRewards or setReferralCount is called.
     */
    public final kp.v_2 rewards = new kp.v_2<>(
            new Rewards(0.0, "", 0.0)
    );
    public final kp.p_2 rewardsState = new kp.p_2<>(rewards);
    public final kp.v_2 referralCountState = new kp.v_2<>(
            new ReferralCount(0, 0, 0)
    );

    @Override
    public void setReferralCount(ReferralCount referralCount) {
        Intrinsics.checkNotNullParameter(referralCount, "referralCount");
        referralCountState.h(referralCount);
    }

    @Override
    public kp.d_2<ReferralCount> getReferralCountFlow() {
        return referralCountState;
    }

    @Override
    public void saveCustomer(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Customer data goes to ShopHelper rather than this cache; getUser and isRestricted also
        // read from ShopHelper.
        ShopHelper.updateUserFromCustomer(customer);
    }

    @Override
    public kp.d_2<Rewards> getRewardsFlow() {
        return rewardsState;
    }

    @Override
    public User getUser() {
        return ShopHelper.getUser();
    }

    @Override
    public void setRewards(Rewards rewards) {
        this.rewards.h(rewards);
    }

    @Override
    public boolean isRestricted() {
        // A missing user counts as not restricted.
        User user = ShopHelper.getUser();
        return user != null && user.isGreyListed;
    }
}
