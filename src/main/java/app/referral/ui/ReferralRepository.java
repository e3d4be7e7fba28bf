/*
 * Suspend-style repository for all referral screen data, each result wrapped in a Resource. As
 * compiled Kotlin suspend functions, each method takes a Continuation and returns either the value
 * or a suspension marker. The referees, social rewards and rewards-in-progress listings are paged
 * by page and limit. The other methods take no arguments.
 */
package app.referral.ui;

import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.data.ReferralProgram;
import com.melvotra.shop.data.ReferralSummary;
import com.melvotra.shop.data.ReferredFriend;
import com.melvotra.shop.data.RewardsInProgress;
import com.melvotra.shop.data.SocialRewards;
import com.melvotra.shop.referral.v3.data.RefereesListModel;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.wrappers.Resource;

public interface ReferralRepository {
    Object fetchReferralBonus(Continuation<? super Resource<ReferralBonus>> continuation);

    Object fetchReferralProgram(Continuation<? super Resource<ReferralProgram>> continuation);

    Object fetchReferralCount(Continuation<? super Resource<ReferralCount>> continuation);

    /**
     * Paged: page picks the slice and limit caps its size. Social rewards and rewards in progress
     * use the same pair.
     */
    Object fetchReferees(int page, int limit, Continuation<? super Resource<RefereesListModel>> continuation);

    Object fetchSocialRewards(int page, int limit, Continuation<? super Resource<SocialRewards>> continuation);

    /**
     * Unpaged: yields the whole referred-friends list in one Resource.
     */
    Object fetchReferredFriends(Continuation<? super Resource<? extends List<ReferredFriend>>> continuation);

    Object fetchRewardsInProgress(int page, int limit, Continuation<? super Resource<RewardsInProgress>> continuation);

    Object fetchReferralSummary(Continuation<? super Resource<ReferralSummary>> continuation);

    Object fetchReferralTutorial(Continuation<? super Resource<ReferralTutorial>> continuation);
}
