/*
 * Fetches one page of social rewards from the repository and turns a non-null empty referral list
 * into Resource.Empty. Otherwise it fills each referral's pointsString using the currency
 * formatter and the decimal places from the cached config. Any non-success result is returned as
 * it came from the repository.
 */
package app.referral.ui2

import app.cache.InMemoryCache
import app.currency.CurrencyFormatter
import app.referral.ui.ReferralRepository
import app.shop.support.Utils
import app.usecase.UseCase
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.ReferralData
import com.melvotra.shop.data.SocialRewards
import kotlinx.coroutines.CoroutineDispatcher

class SocialRewardsUseCase(
    private val referralRepository: ReferralRepository,
    private val currencyManager: CurrencyFormatter,
    private val inMemoryCache: InMemoryCache,
    dispatcher: CoroutineDispatcher
) : UseCase<ReferralPageParams, Resource<List<ReferralData>>>(dispatcher) {
    /**
     * The suppression covers the cast of a failed result to the list result type, which compiles
     * without a type check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: ReferralPageParams): Resource<List<ReferralData>> {
        val userRewards =
            referralRepository.fetchSocialRewards(params.page, params.perPage)
        if (userRewards.isSuccess()) {
            val socialRewards = userRewards.getOrNull() as SocialRewards?
            if (socialRewards?.referralDataList?.isEmpty() == true) {
                return Resource.Empty
            }
            val list =
                (userRewards.getOrNull() as SocialRewards?)?.referralDataList ?: emptyList()
            // Each referral gets its points formatted for display.
            return Resource.Success(list.map {
                // The decimal places are read from the cached config once per referral, so a
                // config change during mapping can format items differently.
                val itemString = Utils
                    .formatAmount(currencyManager, it.points, (inMemoryCache.getConfig().getDecimalPlaces()))
                // The referral objects are changed in place, and the returned list holds those
                // same instances.
                it.pointsString = itemString
                it
            })
        } else {
            return userRewards as Resource<List<ReferralData>>
        }

    }
}
