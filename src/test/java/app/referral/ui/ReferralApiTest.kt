/*
 * Calls ReferralApi directly through Retrofit against BackendServer after signing in as the seeded
 * customer. It checks the code to share, the one referee who has not ordered and a reminder sent
 * to them. After that reminder the server hides the remind option and refuses a second reminder
 * with HTTP 400.
 */
package app.referral.ui

import app.model.status.AccountStatus
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.referral.v3.referrals.RemindParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/** At the data level: the customer's code to share, the referees, a reminder. */
class ReferralApiTest {
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(MoshiConverterFactory.create()).build()
    private val api = retrofit.create(ReferralApi::class.java)

    @After
    fun stop() = backend.stop()

    @Test
    fun theCodeToShareAndAReminderToAFriendWhoHasNotOrderedYet() = runBlocking {
        // The header value is built by hand as "Bearer " plus the token; !! fails at once if no
        // token came back.
        val token = "Bearer " + retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "", password = "secret123")).authToken!!

        val program = api.getReferralProgramV2(token)
        assertEquals("SARA100", program.referralCode)
        assertTrue(program.shareText, program.shareText.contains("SARA100"))

        // single() fails unless the list holds exactly one referee.
        val ali = api.getRefereesList(token, 1, 20).refereeList.single()
        assertEquals(AccountStatus.NO_ORDER, ali.type)
        assertTrue(ali.showRemind)

        assertEquals("Reminder sent to Ali Raza", api.remindReferrals(token, RemindParams(ali.id)).message)
        // After one reminder the same referee's showRemind turns false.
        assertFalse(api.getRefereesList(token, 1, 20).refereeList.single().showRemind)
        // Retrofit's suspend calls throw HttpException on a non-2xx reply, so this yields null if
        // the second reminder succeeds and the status code if it is refused.
        val again = try {
            api.remindReferrals(token, RemindParams(ali.id)); null
        } catch (e: HttpException) {
            e.code()
        }
        assertEquals(400, again)
    }
}
