/*
 * Loads one page of wallet transactions into view-model state. On the first page transactionsState
 * goes through Loading, while later pages toggle the refreshing flag instead. A Success attaches
 * display text to each item and publishes the list, and an Error posts its message to
 * errorMessage.
 */
package transaction.history

import app.wrappers.Resource
import com.melvotra.shop.transactions.TransactionsHistoryViewModel
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import app.shop.support.Utils

suspend fun TransactionsHistoryViewModel.fetchTransactionHistoryCoroutine(
    page: Int,
    pageSize: Int
) =
    run {
        // This branches on currentPage rather than the page argument, so the caller must keep the
        // two in step.
        if (currentPage > 1) {
            refreshing.value = true
        } else {
            refreshing.value = false
            transactionsState.value = Resource.Loading
        }
        walletRepository.fetchTransactions(page, pageSize).let {
            when (it) {
                is Resource.Success -> {
                    refreshing.value = false
                    // A short page, for example 7 items with pageSize 20, sets loading to true,
                    // and nothing here resets it to false.
                    if (it.data.size < pageSize) {
                        loading = true
                    }
                    val data = it.data.map {
                        it.displayText =
                            Utils.buildTransactionText(
                                it,
                                resourceHandler,
                                currencyManager
                            )
                        it
                    }
                    transactionsState.value = Resource.Success(data)
                }
                is Resource.Loading -> {
                    if (currentPage <= 1)
                        transactionsState.value = it
                    else
                        refreshing.value = true
                }
                is Resource.Error -> {
                    refreshing.value = false
                    errorMessage.postValue(it.exception.localizedMessage)
                }
                is Resource.Empty -> {
                    refreshing.value = false
                    if (currentPage <= 1)
                        transactionsState.value = it
                    else {
                        loading = true
                        transactionsState.value = Resource.Success(listOf())
                    }
                }
                else -> {}
            }
        }
    }
