package app.referral2

import com.melvotra.shop.R
import kotlinx.coroutines.flow.FlowCollector
import app.shop.model.ReferralSummaryV2UIModel
import app.shop.model.ReferredUIModel
import app.wrappers.Resource
import wrappers.getOrDefault
import wrappers.isSuccess

/**
 * Turns the repository's referral summary into the screen model and emits it to the collector.
 */
class MyReferralsV2ExecuteContinuation(private val useCase: ReferralViewModel2) {
    suspend fun execute(collector: FlowCollector<Resource<*>>) {
        val response = useCase.referralRepository.fetchReferralSummaryV2()

        // A failed response goes out unchanged so the caller can show the error.
        if (!response.isSuccess()) {
            collector.emit(response)
            return
        }

        // A success with null data skips this block and is emitted unchanged at the end.
        response.getOrDefault(null)?.let { data ->

            val referralsData = ReferredUIModel(
                title = "Referrals",
                description = "Friends that make you win once by completing their first order",
                isSuperReferral = false,
                starCount = data.totalNormalReferrals,
                maxCount = data.activeReferralsQueueLimit,
                displayCount = " ${data.totalActiveReferrals}/${data.activeReferralsQueueLimit}"
            )
            val superRefCount = data.totalSuperReferrals
            // Super referrals have no queue limit, so the star count, max count and display text
            // all use the total.
            val superReferralsData = ReferredUIModel(
                title = "Super Referrals",
                description = "Superstars that make you continuously win by using Airlift regularly",
                isSuperReferral = true,
                starCount = superRefCount,
                maxCount = superRefCount,
                displayCount = "$superRefCount"
            )

            val referralRewardsEarned = data.alcEarned.toString()
            val currencySymbol = data.currencySymbol
            val referralMoneyEarned = data.rewardsEarned
            // This flag comes from rewardsEarned, not from alcEarned, which feeds the formatted
            // price text.
            val hasEarnedMoney = referralMoneyEarned > 0
            val moneyRewardStr =
                useCase.formatCurrency(referralMoneyEarned.toString(), data.rewardPrecision)

            val referredUIList = listOf(referralsData, superReferralsData)

            val superReferralRewards = useCase.formatCurrency(
                data.superReferralSpentLimit.toString(),
                data.currencyPrecision
            )

            // canOrderMore follows the normal referral count and canGiveReferrals follows the
            // super referral count.
            val canOrderMore = referralsData.starCount > 0
            val canGiveReferrals = superReferralsData.starCount > 0

            //amount
            val ptext = useCase.resourceHandler.getString(
                R.string.price_text,
                data.currencySymbol,
                useCase.formatCurrency(data.alcEarned.toString(), data.currencyPrecision)
            )

            collector.emit(
                Resource.Success(
                    ReferralSummaryV2UIModel(
                        referralRewardsEarned = referralRewardsEarned,
                        currencySymbol = currencySymbol,
                        formattedReferralRewardsEarned = ptext,
                        hasEarnedMoney = hasEarnedMoney,
                        moneyRewardsEarned = moneyRewardStr,
                        superReferralRewards = superReferralRewards,
                        canGiveReferrals = canGiveReferrals,
                        canOrderMore = canOrderMore,
                        referredUIModels = referredUIList
                    )
                )
            )
            // Returning here stops the response from also being emitted after the block.
            return
        }

        collector.emit(response)
    }
}
