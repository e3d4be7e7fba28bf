/*
 * Loads one page of referred customers' reward progress and shapes it for display. A success with
 * an empty customer list becomes Resource.Empty. Any other success maps each customer to a
 * RewardsInProgressUIModel with its amounts formatted and a styled message. Every non-success
 * result is passed through unchanged.
 */
package app.rewards

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import app.cache.InMemoryCache
import app.currency.CurrencyFormatter
import app.referral.ui.ReferralRepository
import app.shop.model.RewardsInProgressUIModel
import app.shop.support.Utils
import app.usecase.UseCase
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.App
import com.melvotra.shop.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RewardsInProgressUseCase @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val currencyManager: CurrencyFormatter,
    private val inMemoryCache: InMemoryCache,
    dispatcher: CoroutineDispatcher
) : UseCase<RewardsInProgressParams, Resource<List<RewardsInProgressUIModel>?>>(dispatcher) {
    override suspend fun execute(params: RewardsInProgressParams): Resource<List<RewardsInProgressUIModel>?> {
        val rewardsInProgressData = referralRepository.fetchRewardsInProgress(
            params.page, params.perPage
        )

        return if (rewardsInProgressData.isSuccess()) {
            // Only an empty list counts here; a null customer list falls to the else branch, where
            // map yields null and the result is Resource.Success(null).
            if (rewardsInProgressData.getOrNull()?.customerAndRewardsInfo?.customers?.isEmpty() == true) {
                Resource.Empty
            } else {
                val customerList = rewardsInProgressData.getOrNull()?.customerAndRewardsInfo?.customers?.map { customer ->
                    val rewardSettings = rewardsInProgressData.getOrNull()?.customerAndRewardsInfo?.rewardSettings ?: emptyList()
                    val rewardMilestones = rewardsInProgressData.getOrNull()?.customerAndRewardsInfo?.rewardMilestones ?: emptyList()
                    // Both amounts are formatted with the decimal places from the cached config.
                    val savedPoints = Utils.formatAmount(
                        amount = customer.points,
                        currencyManager = currencyManager,
                        scale = inMemoryCache.getConfig().getDecimalPlaces()
                    )
                    val totalPoints = Utils.formatAmount(
                        amount = customer.targetPoints,
                        currencyManager = currencyManager,
                        scale = inMemoryCache.getConfig().getDecimalPlaces()
                    )
                    val isUserApplicable = params.isUserApplicable
                    val message = SpannableStringBuilder().apply {
                        // A completed customer gets one plain sentence; every other customer gets
                        // the spanned message built below.
                        if (customer.challengeCompleted.not()) {
                            append("Get")
                            append(" ")
                            append(" ")
                            // After "Get" and two spaces the builder holds five characters, so the
                            // range 4..5 replaces the second space with the coin icon.
                            setSpan(
                                ImageSpan(App.context, R.drawable.ic_coin),
                                4, 5,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                            append(" ")
                            // This text starts at index 6, right after the space appended just
                            // before it.
                            append("$totalPoints points, when ${customer.firstName}")
                            val start = indexOf(',')
                            // Bold runs from index 6 to the first comma. For example, with
                            // totalPoints "50", index 6 holds "5" and the first comma sits at 15,
                            // so "50 points" is bold.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                6,
                                start,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            append(" ")
                            append("completes ${customer.targetOrders} more orders")
                            // The unlock clause is added only when params.isUserApplicable is
                            // false.
                            if (isUserApplicable.not()) {
                                append(" ")
                                append("and you unlock your rewards")
                            }
                        } else {
                            append("You have received the maximum reward points from ${customer.firstName}")
                        }
                    }

                    // The arguments are positional, so their order must follow the
                    // RewardsInProgressUIModel constructor.
                    RewardsInProgressUIModel(
                        customer.firstName,
                        customer.lastName,
                        customer.points,
                        customer.totalOrders,
                        customer.nextMilestoneOrders,
                        customer.targetOrders,
                        customer.totalOrders,
                        customer.targetPoints,
                        rewardSettings,
                        rewardMilestones,
                        savedPoints,
                        totalPoints,
                        customer.challengeCompleted,
                        message
                    )
                }
                Resource.Success(customerList)
            }
        } else {
            // The non-success Resource is returned as received; the cast only re-types it to fit
            // the declared return type.
            rewardsInProgressData as Resource<Nothing>
        }
    }
}
