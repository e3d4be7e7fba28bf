package notify.data

import android.app.Application
import app.network.Resource
import app.warning2.TextProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.ui.notify.model.NotifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/**
 * Asking to be told when a product is back subscribes the signed-in customer; the products
 * a notification names come back with the subscribed units.
 */
// Under Robolectric: a coroutine resumed with an error loads android.os.Build (kotlinx's service
// loader); outside the sandbox that breaks the Robolectric tests that run after it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyRepositoryTest {
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(MoshiConverterFactory.create()).build()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("shop.storeApi")
    }

    private fun repository(token: String) = DefaultNotifyRepository(retrofit.create(NotifyApi::class.java),
        object : TextProvider {
            override fun getAccessKey() = "access-key"
            override fun getClientToken() = "access-key"
            override fun getAuthorization() = token
        }, Dispatchers.Unconfined)

    @Test
    fun aSubscriptionShowsOnTheNotifiedProductAndNeedsASignedInCustomer() = runBlocking {
        System.setProperty("shop.storeApi", backend.url())
        val token = "Bearer " + retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "", password = "secret123")).authToken!!

        val milk = NotifyRequest(1022, 1, null, 2)
        val subscribed = repository(token).requestNotify(milk) as Resource.Success
        assertEquals("We will let you know when Fresh Milk 1.5 L is back", subscribed.data.message)
        val products = repository(token).getNotifyProducts(listOf("1022", "1031")) as Resource.Success
        assertEquals(listOf(2, 0), products.data.map { it.replenishmentUnits })

        val refused = repository("").requestNotify(milk)
        assertEquals("Please sign in to continue", (refused as Resource.Failure).error.message)
    }
}
