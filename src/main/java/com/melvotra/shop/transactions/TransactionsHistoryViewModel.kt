/*
 * Loads wallet transaction history page by page for the history screen. Creating the view model
 * fetches page 1 with 20 items, and loadNextPage moves on to the next page. Each fetch runs in the
 * view model's scope through fetchTransactionHistoryCoroutine.
 */
package com.melvotra.shop.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyFormatter
import app.warning2.ResourceProvider
import app.wallet.remote.WalletRepository
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import kotlinx.coroutines.launch
import transaction.history.fetchTransactionHistoryCoroutine

class TransactionsHistoryViewModel(
    val walletRepository: WalletRepository,
    val currencyManager: CurrencyFormatter,
    val resourceHandler: ResourceProvider
) : ViewModel() {

    val transactionsState = MutableLiveData<Resource<List<WalletTransaction>>>(Resource.Loading)

    val errorMessage = MutableLiveData<String>()

    val transactions = transactionsState
    val refreshing = MutableLiveData(false)
    var currentPage = 1
    var loading = false
    private var pageSize = 20
    /**
     * Resolved once, when the view model is created.
     */
    private val genericError: String = resourceHandler.getString(R.string.generic_message)

    init {
        fetchTransactionHistory(currentPage, pageSize)
    }

    // The next page, when the list is scrolled to its end (history.PaginationListener).
    fun loadNextPage() {
        // Increments before fetching, so after the first load page 1 becomes 2.
        currentPage++
        fetchTransactionHistory(currentPage, pageSize)
    }

    private fun fetchTransactionHistory(page: Int, size: Int) {
        // Cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchTransactionHistoryCoroutine(page, size)
        }
    }

}
