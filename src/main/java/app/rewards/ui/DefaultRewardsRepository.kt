/*
 * Loads rewards data from a remote API: vouchers, a single reward by id, and a page of
 * transactions. Every method moves to the IO dispatcher, reads an authorization string from the
 * injected provider, and passes it to the matching API call. The call is wrapped in callApi, which
 * turns it into a Resource for the caller.
 */
package app.rewards.ui

import app.network.Resource
import app.network.callApi
import app.warning2.TextProvider
import com.melvotra.shop.rewards.Rewards
import com.melvotra.shop.rewards.RewardsTransaction
import com.melvotra.shop.rewards.RewardsVoucher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultRewardsRepository(
    private val api: RewardsApi,
    authDependency: TextProvider,
) : RewardsRepository {
    /**
     * All three methods run their work on this dispatcher, so callers may invoke them from the
     * main thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val authDependency: TextProvider

    init {
        this.authDependency = authDependency
    }

    override suspend fun getVouchers(): Resource<List<RewardsVoucher>> {
        return withContext(dispatcher) {
            // The authorization is read fresh on each call, so a changed value is used by the next
            // request.
            val accessToken: String = authDependency.getAuthorization()
            callApi { api.getRewardsVouchers(accessToken) }
        }
    }

    override suspend fun getRewardById(rewardId: Long): Resource<Rewards> {
        return withContext(dispatcher) {
            val accessToken: String = authDependency.getAuthorization()
            callApi { api.redeemVoucher(accessToken, rewardId) }
        }
    }

    /**
     * Offset and limit go to the API unchanged, so paging is up to the caller.
     */
    override suspend fun getTransactions(offset: Int, limit: Int): Resource<List<RewardsTransaction>> {
        return withContext(dispatcher) {
            val accessToken: String = authDependency.getAuthorization()
            callApi { api.getRewardsTransactions(accessToken, offset, limit) }
        }
    }
}
