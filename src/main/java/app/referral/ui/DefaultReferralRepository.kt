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
 * Every call reads authDependency.buttonText() again, so a changed value applies to the next
 * request without rebuilding this repository. Each result comes back from callApi as a Resource.
 */
class DefaultReferralRepository constructor(
    private val referralService: ReferralApi,
    private val authDependency: TextProvider
) : ReferralRepository, ReferralSummaryV2Source, ReferralBonusSource, ReferralRemindApi {

    override suspend fun fetchReferralBonus(): Resource<ReferralBonus> {
        return callApi {
            referralService.getReferralBonus(authDependency.getButtonText())
        }
    }

    /**
     * Delegates to the V2 service endpoint even though the method name has no version.
     */
    override suspend fun fetchReferralProgram(): Resource<ReferralProgram> {
        return callApi {
            referralService.getReferralProgramV2(authDependency.getButtonText())
        }
    }

    override suspend fun fetchReferralCount(): Resource<ReferralCount> {
        return callApi {
            referralService.getReferralProgramCount(authDependency.getButtonText())
        }
    }

    /**
     * page and pageSize go to the service unchanged. No bounds are checked here.
     */
    override suspend fun fetchReferees(page: Int, pageSize: Int): Resource<RefereesListModel> {
        return callApi {
            referralService.getRefereesList(authDependency.getButtonText(), page, pageSize)
        }
    }

    /**
     * Names cross over here: getMyReferrals calls getSocialRewardsReferrals, while
     * getReferredFriends calls the service's getMyReferrals.
     */
    override suspend fun fetchSocialRewards(page: Int, pageSize: Int): Resource<SocialRewards> {
        return callApi {
            referralService.getSocialRewardsReferrals(authDependency.getButtonText(), page, pageSize)
        }
    }

    override suspend fun fetchReferralSummaryV2(): Resource<ReferralSummaryV2> {
        return callApi {
            referralService.getReferralSummaryV2(authDependency.getButtonText())
        }
    }

    override suspend fun fetchReferredFriends(): Resource<List<ReferredFriend>> {
        return callApi {
            referralService.getMyReferrals(authDependency.getButtonText())
        }
    }

    override suspend fun fetchRewardsInProgress(page: Int, pageSize: Int): Resource<RewardsInProgress> {
        return callApi {
            referralService.getReferralProgress(authDependency.getButtonText(), page, pageSize)
        }
    }

    override suspend fun fetchReferralSummary(): Resource<ReferralSummary> {
        return callApi {
            referralService.getReferralSummary(authDependency.getButtonText())
        }
    }

    override suspend fun fetchReferralTutorial(): Resource<ReferralTutorial> {
        return callApi {
            referralService.getReferralOnboarding(authDependency.getButtonText())
        }
    }

    override suspend fun remindReferral(params: RemindParams): Resource<BaseResponse> {
        return callApi {
            referralService.remindReferrals(authDependency.getButtonText(), params)
        }
    }
}
