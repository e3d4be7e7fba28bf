/*
 * Wraps the wallet network endpoints, passing each request the authorization value from the text
 * provider and turning each response into a result wrapper. Wallets and payment gateways are
 * exposed as flows that first emit Loading and then the single wrapped result, while transactions,
 * cards and card changes are plain suspend calls. Wallet, transaction and card methods use the app
 * wrappers Resource with callApi, while default-card and delete-card use the network Resource with
 * its own call helper.
 */
package app.wallet.remote

import app.network.Resource as NetworkResource
import app.currency.findCurrency
import app.network.callApi as safeApiCall
import app.settings4.CurrencyDataSource
import app.warning2.ResourceProvider
import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.data.PaymentGatewaysResponse
import com.melvotra.shop.data.Wallet
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DefaultCardResponse
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DeleteCardResponse
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DefaultWalletRepository (
    private val walletService: WalletApi,
    private val authDependency: TextProvider,
    private val resourceHandler: ResourceProvider,
    private val currenciesRepository: CurrencyDataSource
): WalletRepository {

    /**
     * Used both by flowOn for the flows and by withContext in fetchTransactions.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun fetchWallets(): Flow<Resource<List<Wallet>>> = flow {
        emit(Resource.Loading)
        val result = callApi { walletService.fetchWallets(authDependency.getAuthorization()) }
        emit(result)

    }.flowOn(dispatcher)



    override suspend fun fetchTransactions(
        offset: Int,
        limit: Int
    ): Resource<List<WalletTransaction>> = withContext(dispatcher) {
        // Transactions and currencies are fetched in sequence inside one callApi block, and the
        // mapped list becomes the wrapped result.
        callApi {
            val transactions = walletService.fetchTransactions(
                authDependency.getAuthorization(),
                offset,
                limit
            )
            val currencies = currenciesRepository.getCurrencies()
            transactions.map {
                val currency = currencies.findCurrency(it.currency)
                // Mutates each transaction in place, leaving flagUrl null when no currency
                // matches, and returns the same objects.
                it.flagUrl = currency?.imageUrl
                it
            }
        }
    }

    override fun observePaymentGateways(): Flow<Resource<List<PaymentGateway>>> = flow {
        emit(Resource.Loading)
        val result = callApi { walletService.fetchPaymentGateways(authDependency.getAuthorization()).gateways}
        emit(result)
    }.flowOn(dispatcher)

    /**
     * Has no flowOn, so the request runs in the collector's context.
     */
    override fun observePaymentGatewaysResponse(): Flow<Resource<PaymentGatewaysResponse>> = flow {
        emit(Resource.Loading)
        val result = callApi {  walletService.fetchPaymentGateways(authDependency.getAuthorization()) }
        emit(result)
    }

    /**
     * Runs on the caller's dispatcher because it has no withContext.
     */
    override suspend fun fetchCards(): Resource<List<CardResponse>> {
        return callApi { walletService.fetchCards(authDependency.getAuthorization()) }
    }
    override suspend fun setDefaultCard(cardId: String): NetworkResource<DefaultCardResponse> {
        // The service's return value is dropped, and a freshly built DefaultCardResponse is
        // wrapped as the result.
        return  safeApiCall { walletService.setDefaultCard(authDependency.getAuthorization(),cardId);DefaultCardResponse()  }
    }

    override suspend fun deleteCard(cardId: String): NetworkResource<DeleteCardResponse> {
        // Passes cardId before the authorization value, the reverse of the order used by
        // setDefaultCard.
        return  safeApiCall { walletService.deleteCard(cardId,authDependency.getAuthorization())  }
    }

}
