/*
 * Drives DefaultRewardsRepository against BackendServer with the seeded customer's token, in one
 * sequence whose order matters. It reads two vouchers costing 500 and 1000 points and redeems the
 * first. It then reads the history and finally tries the dearer voucher on the balance that is
 * left.
 */
package app.rewards.ui

import app.network.Resource
import app.warning2.TextProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.rewards.RewardsTransaction
import com.melvotra.shop.rewards.RewardsVoucher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/** At the data level: vouchers, redeeming one against the points, the points history. */
class RewardsRepositoryTest {
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(MoshiConverterFactory.create()).build()

    @After
    fun stop() = backend.stop()

    @Test
    fun redeemingAVoucherTakesItsPointsAndShowsInTheHistoryAndTooFewPointsAreRefused() = runBlocking {
        val token = retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "", password = "secret123")).authToken!!
        val repository: RewardsRepository = DefaultRewardsRepository(retrofit.create(RewardsApi::class.java), object : TextProvider {
            override fun getAccessKey() = ""
            override fun getClientToken() = ""
            // This provider gives the repository the full "Bearer ..." header value.
            override fun getAuthorization() = "Bearer $token"
        })

        // Generics are erased at runtime, so the cast to a list type is unchecked; the suppression
        // only silences that warning.
        @Suppress("UNCHECKED_CAST")
        val vouchers = (repository.getVouchers() as Resource.Success<List<RewardsVoucher>>).data
        assertEquals(listOf(500.0, 1000.0), vouchers.map { it.points })
        // The 500-point voucher earns 100 ALC.
        assertEquals(100.0, vouchers[0].earnedALC.alc, 0.0)

        // Redeeming the first voucher leaves a total of 700, so the customer held 1200 before the
        // 500 were taken.
        val rewards = (repository.getRewardById(vouchers[0].id) as Resource.Success).data
        assertEquals(700.0, rewards.total, 0.0)
        @Suppress("UNCHECKED_CAST")
        val history = (repository.getTransactions(1, 50) as Resource.Success<List<RewardsTransaction>>).data
        // history[0] is the redemption just made, for the voucher's 500 points.
        assertEquals(PointsTransactionType.REDEEMED, history[0].type)
        assertEquals(500.0, history[0].points, 0.0)

        val refused = repository.getRewardById(vouchers[1].id)
        // The second voucher costs 1000 and 700 points remain, so the server asks for 300 more
        // (1000 - 700).
        assertEquals("You need 300 more points for this voucher", (refused as Resource.Failure).error.message)
    }
}
