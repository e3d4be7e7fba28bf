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

    override suspend fun getReferralBonus(): Resource<ReferralBonus> {
        return callApi {
            referralService.getReferralBonus(authDependency.buttonText())
        }
    }

    /**
     * Delegates to the V2 service endpoint even though the method name has no version.
     */
    override suspend fun getReferralProgram(): Resource<ReferralProgram> {
        return callApi {
            referralService.getReferralProgramV2(authDependency.buttonText())
        }
    }

    override suspend fun getReferralCount(): Resource<ReferralCount> {
        return callApi {
            referralService.getReferralProgramCount(authDependency.buttonText())
        }
    }

    /**
     * page and pageSize go to the service unchanged. No bounds are checked here.
     */
    override suspend fun getRefereeList(page: Int, pageSize: Int): Resource<RefereesListModel> {
        return callApi {
            referralService.getRefereesList(authDependency.buttonText(), page, pageSize)
        }
    }

    /**
     * Names cross over here: getMyReferrals calls getSocialRewardsReferrals, while
     * getReferredFriends calls the service's getMyReferrals.
     */
    override suspend fun getMyReferrals(page: Int, pageSize: Int): Resource<SocialRewards> {
        return callApi {
            referralService.getSocialRewardsReferrals(authDependency.buttonText(), page, pageSize)
        }
    }

    override suspend fun getReferralV2Summary(): Resource<ReferralSummaryV2> {
        return callApi {
            referralService.getReferralSummaryV2(authDependency.buttonText())
        }
    }

    override suspend fun getReferredFriends(): Resource<List<ReferredFriend>> {
        return callApi {
            referralService.getMyReferrals(authDependency.buttonText())
        }
    }

    override suspend fun getRewardsInProgress(page: Int, pageSize: Int): Resource<RewardsInProgress> {
        return callApi {
            referralService.getReferralProgress(authDependency.buttonText(), page, pageSize)
        }
    }

    override suspend fun getReferralSummary(): Resource<ReferralSummary> {
        return callApi {
            referralService.getReferralSummary(authDependency.buttonText())
        }
    }

    override suspend fun getReferralOnboardingV3(): Resource<ReferralTutorial> {
        return callApi {
            referralService.getReferralOnboarding(authDependency.buttonText())
        }
    }

    override suspend fun remindReferee(params: RemindParams): Resource<BaseResponse> {
        return callApi {
            referralService.remindReferrals(authDependency.buttonText(), params)
        }
    }
}
