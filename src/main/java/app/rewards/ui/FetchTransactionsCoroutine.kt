package app.rewards.ui

import app.network.Resource
import app.network.valueOrDefault
import app.warning2.Event
import com.melvotra.shop.rewards.RewardsViewModel

/**
 * Loads one page of the points history for RewardsTransactionFragment's pagination: the page is
 * published as an Event (an empty page ends the pagination), a failure goes out as the event
 * message, which rolls the pagination back.
 */
suspend fun fetchTransactions(viewModel: RewardsViewModel, page: Int, pageSize: Int) {
    val result = viewModel.repository.getTransactions(page, pageSize)
    if (result is Resource.Success || result is Resource.Empty) {
        viewModel.mutableTransactions.value = Event(result.valueOrDefault(emptyList()))
    } else {
        viewModel.postEventMessage(result)
    }
}
