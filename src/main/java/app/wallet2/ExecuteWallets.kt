/*
 * Builds the wallet list for the UI by streaming Resource values into a producer. It sends Loading
 * first, then collects the repository's wallets; on Success it collects the currency flow and maps
 * every wallet to a WalletItemUiState with formatted amounts, labels and an optional warning.
 * Repository errors are forwarded as Error, and any other wallet state becomes Empty.
 */
package app.wallet2

import app.currency.findCurrency
import app.formatting.formatPrice
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.R
import com.melvotra.shop.data.AppCurrency
import com.melvotra.shop.data.Wallet
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteWallets(private val useCase: WalletItemsUseCase) {

    suspend operator fun invoke(collector: ProducerScope<Resource<List<WalletItemUiState>>>) {
        // Loading is sent before the repository is collected, so the consumer always receives it
        // first.
        collector.send(Resource.Loading)

        val resultHandler = ExecuteWalletsResultHandler(useCase, collector)

        useCase.walletRepository.fetchWallets().collect { resultHandler.emit(it) }
    }

    private class ExecuteWalletsResultHandler(
        private val useCase: WalletItemsUseCase,
        private val collector: ProducerScope<Resource<List<WalletItemUiState>>>
    ) : FlowCollector<Resource<List<Wallet>>> {
        override suspend fun emit(value: Resource<List<Wallet>>) {
            // Only Success starts currency lookup; Error keeps its exception and every other state
            // collapses to Empty.
            when (value) {
                is Resource.Success -> {
                    // Wallets are mapped once the currency list is available
                    useCase.currenciesUseCase.invoke(Unit).collect(
                            WalletUiMapper(
                                collector,
                                useCase,
                                value
                            )
                    )
                }
                is Resource.Error -> collector.send(Resource.Error(value.exception))
                else -> collector.send(Resource.Empty)
            }
        }

        private class WalletUiMapper(
            private val collector: ProducerScope<Resource<List<WalletItemUiState>>>,
            private val useCase: WalletItemsUseCase,
            private val resource: Resource.Success<List<Wallet>>
        ) : FlowCollector<Resource<List<AppCurrency>>> {

            /**
             * Called for every currency emission, so one wallet Success can send several Success
             * lists, each built from the currencies known at that moment.
             */
            override suspend fun emit(value: Resource<List<AppCurrency>>) {
                val wallets = resource.data
                // An emission without data maps against an empty list, so every wallet then finds
                // no currency.
                val currencies = value.getOrDefault(emptyList())
                val list = wallets.map { wallet ->
                    val currency = currencies.findCurrency(wallet.currency)

                    // Depends on no wallet field, so all items in one list share the same value;
                    // both the remote flag and the cached user restriction must be true.
                    val showWarning =
                        RemoteConfigManager2.isUserGreylistingEnabled() && useCase.settings.userCache.isRestricted()

                    // Argument order is country name, image URL, total credits, airlift label,
                    // paid credits, promotional label, free credits, warning text and action; the
                    // warning text is empty and the action null unless showWarning is true.
                    WalletItemUiState(
                        currency?.countryName.orEmpty(),
                        currency?.imageUrl.orEmpty(),
                        formatPrice(
                            useCase.currencyManager,
                            wallet.totalCredits,
                            currency
                        ),
                        useCase.resourceHandler.getString(R.string.airlift_credit),
                        formatPrice(
                            useCase.currencyManager,
                            wallet.paidCredits,
                            currency
                        ),
                        useCase.resourceHandler.getString(R.string.promotional_credit),
                        formatPrice(
                            useCase.currencyManager,
                            wallet.freeCredits,
                            currency
                        ),
                        if (showWarning) useCase.resourceHandler.getString(R.string.suspicious_activity_frozen)
                        else
                            "",
                        if (showWarning) InitialLoadAction(useCase) else null
                    )
                }
                collector.send(Resource.Success(list))

            }
        }

    }
}
