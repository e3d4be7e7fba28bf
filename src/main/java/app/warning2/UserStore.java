/*
 * Abstracts the current user, rewards and referral counts. UserCache implements it, and
 * GetWarningUseCase calls isRestricted to decide whether to build its warning.
 */
package app.warning2;

import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.data.User;
import com.melvotra.shop.rewards.Rewards;
import kotlinx.coroutines.flow.Flow;

public interface UserStore {
    void setReferralCount(ReferralCount referralCount);

    Flow<ReferralCount> getReferralCountFlow();

    void saveCustomer(Customer customer);

    Flow<Rewards> getRewardsFlow();

    User getUser();

    /** getUser() under the name the account header's binding reads (AccountBinding2). */
    default User getValue() {
        return getUser();
    }

    void setRewards(Rewards rewards);

    boolean isRestricted();
}
