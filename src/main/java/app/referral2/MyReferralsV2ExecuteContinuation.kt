/*
 * Turns the repository's referral summary result into a ReferralSummaryV2UIModel. A failed result,
 * or a success without data, is re-emitted unchanged. Otherwise two ReferredUIModel rows,
 * formatted currency strings and flags are assembled and emitted as Resource.Success. Each call
 * emits exactly one value unless a step throws.
 */
package app.referral2

import com.melvotra.shop.R
import kotlinx.coroutines.flow.FlowCollector
import app.shop.model.ReferralSummaryV2UIModel
import app.shop.model.ReferredUIModel
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess

class MyReferralsV2ExecuteContinuation(private val useCase: ReferralSummaryV2UseCase) {
    suspend fun execute(collector: FlowCollector<Resource<*>>) {
        val response = useCase.referralRepository.fetchReferralSummaryV2()

        // A failure is forwarded as is, and nothing else is built.
        if (!response.isSuccess()) {
            collector.emit(response)
            return
        }

        // A null payload falls through to the final emit, which sends the original success
        // unchanged.
        response.getOrDefault(null)?.let { data ->

            val referralsData = ReferredUIModel(
                "Referrals",
                "Friends that make you win once by completing their first order",
                false,
                data.totalNormalReferrals,
                data.activeReferralsQueueLimit,
                " ${data.totalActiveReferrals}/${data.activeReferralsQueueLimit}"
            )
            val superRefCount = data.totalSuperReferrals
            // For super referrals, the same count fills both numeric arguments and the shown text;
            // for example, 3 gives "3".
            val superReferralsData = ReferredUIModel(
                "Super Referrals",
                "Superstars that make you continuously win by using Airlift regularly",
                true,
                superRefCount,
                superRefCount,
                "$superRefCount"
            )

            val referralRewardsEarned = data.alcEarned.toString()
            val currencySymbol = data.currencySymbol
            val referralMoneyEarned = data.rewardsEarned
            // The check is strictly positive, so zero rewards leave hasEarnedMoney false.
            val hasEarnedMoney = referralMoneyEarned > 0
            // This amount uses rewardPrecision, while the spent limit and the price text use
            // currencyPrecision.
            val moneyRewardStr =
                useCase.formatCurrency(referralMoneyEarned.toString(), data.rewardPrecision)

            val referredUIList = listOf(referralsData, superReferralsData)

            val superReferralRewards = useCase.formatCurrency(
                data.superReferralSpentLimit.toString(),
                data.currencyPrecision
            )

            // Both flags read the count of the models built above, so a count of zero turns a flag
            // off.
            val canOrderMore = referralsData.count > 0
            val canGiveReferrals = superReferralsData.count > 0

            //amount
            val ptext = useCase.resourceHandler.getFormattedString(
                R.string.price_text,
                data.currencySymbol,
                useCase.formatCurrency(data.alcEarned.toString(), data.currencyPrecision)
            )

            collector.emit(
                Resource.Success(
                    ReferralSummaryV2UIModel(
                        referralRewardsEarned,
                        currencySymbol,
                        ptext,
                        hasEarnedMoney,
                        moneyRewardStr,
                        superReferralRewards,
                        canGiveReferrals,
                        canOrderMore,
                        referredUIList
                    )
                )
            )
            return
        }

        collector.emit(response)
    }
}
