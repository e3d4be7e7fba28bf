/*
 * Fetches referral data and sends referral reminders, and serves four interfaces from one object.
 * Each method wraps exactly one ReferralApi call in callApi and passes the current authorization
 * string as its first argument. The paged methods pass page and pageSize through unchanged. Apart
 * from the two injected dependencies, no state is kept between calls, so the methods can be called
 * in any order.
 */
package app.referral.ui

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.ReferralCount
import com.melvotra.shop.data.ReferralProgram
import com.melvotra.shop.data.ReferralSummary
import com.melvotra.shop.data.ReferralSummaryV2
import com.melvotra.shop.data.ReferredFriend
import com.melvotra.shop.data.RewardsInProgress
import com.melvotra.shop.data.SocialRewards
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.referral.v3.data.RefereesListModel
import com.melvotra.shop.referral.v3.data.ReferralBonus
import com.melvotra.shop.referral.v3.referrals.RemindParams
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial

/**
 * Every call reads authDependency.getAuthorization() again, so a changed value applies to the next
 * request without rebuilding this repository. Each result comes back from callApi as a Resource.
 */
class DefaultReferralRepository constructor(
    private val referralService: ReferralApi,
    private val authDependency: TextProvider
) : ReferralRepository, ReferralSummaryV2Source, ReferralBonusSource, ReferralRemindApi {

    override suspend fun fetchReferralBonus(): Resource<ReferralBonus> {
        return callApi {
            referralService.getReferralBonus(authDependency.getAuthorization())
        }
    }

    /**
     * Reads from getReferralProgramV2; the interface method name carries no version.
     */
    override suspend fun fetchReferralProgram(): Resource<ReferralProgram> {
        return callApi {
            referralService.getReferralProgramV2(authDependency.getAuthorization())
        }
    }

    /**
     * The count comes from getReferralProgramCount, a different call from the program details
     * above.
     */
    override suspend fun fetchReferralCount(): Resource<ReferralCount> {
        return callApi {
            referralService.getReferralProgramCount(authDependency.getAuthorization())
        }
    }

    /**
     * Page and pageSize are not checked here, so the server's paging base and limits decide what
     * comes back, for example page 1 with pageSize 20.
     */
    override suspend fun fetchReferees(page: Int, pageSize: Int): Resource<RefereesListModel> {
        return callApi {
            referralService.getRefereesList(authDependency.getAuthorization(), page, pageSize)
        }
    }

    override suspend fun fetchSocialRewards(page: Int, pageSize: Int): Resource<SocialRewards> {
        return callApi {
            referralService.getSocialRewardsReferrals(authDependency.getAuthorization(), page, pageSize)
        }
    }

    /**
     * Summary and summary V2 are separate endpoints with separate result types and are not merged.
     */
    override suspend fun fetchReferralSummaryV2(): Resource<ReferralSummaryV2> {
        return callApi {
            referralService.getReferralSummaryV2(authDependency.getAuthorization())
        }
    }

    /**
     * Served by getMyReferrals; the result is an unpaged list.
     */
    override suspend fun fetchReferredFriends(): Resource<List<ReferredFriend>> {
        return callApi {
            referralService.getMyReferrals(authDependency.getAuthorization())
        }
    }

    /**
     * Reads from getReferralProgress with the same paging pass-through as the referee list.
     */
    override suspend fun fetchRewardsInProgress(page: Int, pageSize: Int): Resource<RewardsInProgress> {
        return callApi {
            referralService.getReferralProgress(authDependency.getAuthorization(), page, pageSize)
        }
    }

    override suspend fun fetchReferralSummary(): Resource<ReferralSummary> {
        return callApi {
            referralService.getReferralSummary(authDependency.getAuthorization())
        }
    }

    /**
     * The tutorial model comes from the onboarding endpoint getReferralOnboarding.
     */
    override suspend fun fetchReferralTutorial(): Resource<ReferralTutorial> {
        return callApi {
            referralService.getReferralOnboarding(authDependency.getAuthorization())
        }
    }

    /**
     * The only call that sends caller data other than paging: params goes to remindReferrals as
     * given, and the reply is a BaseResponse rather than a referral model.
     */
    override suspend fun remindReferral(params: RemindParams): Resource<BaseResponse> {
        return callApi {
            referralService.remindReferrals(authDependency.getAuthorization(), params)
        }
    }
}
