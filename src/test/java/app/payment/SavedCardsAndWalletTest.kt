/*
 * Runs the wallet and card services against an in-process BackendServer. Each test instance signs
 * in once to get the bearer string that every call carries. The first test reads the seeded
 * wallet, makes an ALC transfer, sees it in the balance and history, and deletes the seeded
 * default card. The second test tokenises a card through the checkout service and saves it through
 * SaveCardUseCase, whose flow must start with Loading and end with Success.
 */
package app.payment

import app.network.ApiService
import app.network.MoshiProvider
import app.network.Resource
import app.remote.CardService
import app.remote.CheckoutService
import app.usecases.SaveCardUseCase
import app.wallet.remote.WalletApi
import app.warning2.TextProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.ui.addcard.remote.models.CardRequest
import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

// At the data level: the wallet, ALC transfer and saved-card services and models, and saving a new
// card through SaveCardUseCase and AddCardRepositoryImpl, against the backend stand-in.
class SavedCardsAndWalletTest {
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.url() + "/")
        .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.getMoshi()))
        .build()
    /**
     * signIn is a suspend call and a property initialiser is not a coroutine, so runBlocking waits
     * for the token here, once per test instance.
     */
    private val bearer = runBlocking {
        "Bearer " + retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "fcm-1", password = "secret123")).authToken
    }
    /**
     * Hands AddCardRepositoryImpl the same bearer string the wallet calls use; the access key and
     * client token are empty.
     */
    private val auth = object : TextProvider {
        override fun getAccessKey() = ""
        override fun getClientToken() = ""
        override fun getAuthorization() = bearer
    }
    private val wallet = retrofit.create(WalletApi::class.java)

    @After
    fun stop() = backend.stop()

    @Test
    fun walletShowsBalanceTransactionsAndSavedCardsThatCanBeMadeDefaultAndDeleted() = runBlocking {
        // The seeded wallet holds 500 credits; after the 250 transferred below it holds 750 (500 +
        // 250).
        assertEquals(500.0, wallet.fetchWallets(bearer).single().totalCredits, 0.001)
        assertTrue(wallet.fetchTransactions(bearer, 1, 20).isEmpty())
        // createAlcTransfer returns a Retrofit Call, so execute() runs it synchronously; body() is
        // null on a non-2xx reply, and !! then fails the test.
        val transfer = retrofit.create(ApiService::class.java).createAlcTransfer(bearer).execute().body()!!
        assertEquals(250.0, transfer.transferredAlcs, 0.001)
        assertEquals(750.0, wallet.fetchWallets(bearer).single().totalCredits, 0.001)
        // The transfer is now the only transaction, recorded with method ALC_TRANSFER.
        assertEquals("ALC_TRANSFER", wallet.fetchTransactions(bearer, 1, 20).single().method)

        val seeded = wallet.fetchCards(bearer).single()
        assertTrue(seeded.isDefault)

        // Deleting the only card, which is also the default, leaves the list empty.
        wallet.deleteCard(id = seeded.id, token = bearer)
        assertTrue(wallet.fetchCards(bearer).isEmpty())
    }

    @Test
    fun newCardIsTokenisedThenSentTo3DSecureWhichFailsWhileUnpaid() = runBlocking {
        // The tokenisation call carries its own bearer key, not the customer's token, and returns
        // the token that the save request sends.
        val token = retrofit.create(CheckoutService::class.java)
            .generateToken("Bearer pk_test_stand_in", CardRequest("Sara Khan", "4111111111111111", 12, 2099, "123")).token
        val saveCard = SaveCardUseCase(AddCardRepositoryImpl(retrofit.create(CardService::class.java), auth))

        // toList collects every emission until the use case's flow completes; the first must be
        // Loading and the last a Success carrying the redirect link.
        val states = saveCard.execute(SaveCardRequest(token)).toList()
        assertEquals(Resource.Loading.INSTANCE, states.first())
        val saved = (states.last() as Resource.Success<SaveCardResponse>).data

        val check = URL(saved.redirectLink).openConnection() as HttpURLConnection
        // Without this, HttpURLConnection would follow the redirect itself and the Location header
        // read below would belong to the final reply.
        check.instanceFollowRedirects = false
        assertTrue(check.getHeaderField("Location").contains("failure"))
        // Each test has its own server, so the seeded card_1 is still there, and the card just
        // saved does not join the list.
        assertEquals(listOf("card_1"), wallet.fetchCards(bearer).map { it.id })
    }
}
