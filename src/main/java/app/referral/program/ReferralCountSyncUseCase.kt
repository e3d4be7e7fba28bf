/*
 * Refreshes the referral count kept in the in-memory user store from the repository. execute and
 * loadReferralCount follow the same path.
 */
package app.referral.program

import app.cache.InMemoryCache
import app.referral.ui.ReferralRepository
import app.usecase.UseCase
import app.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher

class ReferralCountSyncUseCase(
    private val referralRepository: ReferralRepository,
    private val inMemoryCache: InMemoryCache,
    dispatcher: CoroutineDispatcher,
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        loadReferralCount()
    }

    suspend fun loadReferralCount() {
        // Only a Success writes to the store; any other result is ignored, so the count cached
        // earlier stays in place.
        when (val countResult = referralRepository.fetchReferralCount()) {
            is Resource.Success -> {
                inMemoryCache.getUserStore().setReferralCount(countResult.data)
            }
            else -> {}
        }
    }
}
