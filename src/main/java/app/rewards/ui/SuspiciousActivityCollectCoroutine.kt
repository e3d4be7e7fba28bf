package app.rewards.ui

import app.warning2.Event
import com.melvotra.shop.rewards.RewardsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectSuspiciousActivity(viewModel: RewardsViewModel) {
    // Suspends until the events flow completes. Each item is wrapped in a new Event.
    viewModel.dataStore.events.collectLatest { viewModel.result.postValue(Event(it)) }
}
