/*
 * Loads the ALC transfer from a BackendServer under Robolectric, once with a freshly signed-in
 * token and once with none, and checks what reaches the view model. The load helper enqueues the
 * call, then keeps running the main looper until the view model's live data holds a value or ten
 * seconds pass.
 */
package transfer

import android.app.Application
import android.os.Looper
import app.network.ApiResult
import app.network.ApiService
import app.network.MoshiProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

// The ALC transfer's data path: the transfer screen's request, TransferCallback and TransferLoader put the
// shop's answer into TransferALCsViewModel, as TransferALCsFragment wires them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferAlcsTest {
    private val backend = BackendServer().start(0)
    /**
     * Retrofit rejects a base URL that does not end in "/", so one is appended to the server's
     * URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.url() + "/")
        .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi())).build()
    private val api = retrofit.create(ApiService::class.java)

    @After
    fun stop() = backend.stop()

    private fun load(token: String?): TransferALCsViewModel {
        val viewModel = TransferALCsViewModel()
        api.getTransferAlcs(token).enqueue(TransferCallback(TransferLoader(viewModel)))
        // If no answer arrives within ten seconds, the view model comes back with no value and the
        // assertions fail.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.liveData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Each pass runs whatever has been posted to the main looper, which is where the
            // callback's result is set.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel
    }

    @Test
    fun oldCreditsAreShownAndASignedOutRequestGetsTheShopsMessage() {
        val token = runBlocking {
            retrofit.create(AuthService::class.java)
                .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "fcm-1", password = "secret123")).authToken
        }
        val signedIn = load(token)
        // Doubles are compared within 0.001.
        assertEquals(250.0, (signedIn.liveData.value as ApiResult.Success).value!!.availableAlcs, 0.001)
        assertFalse(signedIn.showNoAlcs)

        // A null token sends the request with no sign-in.
        val signedOut = load(null)
        assertTrue(signedOut.liveData.value is ApiResult.Failure)
        assertTrue(signedOut.showNoAlcs)
    }
}
