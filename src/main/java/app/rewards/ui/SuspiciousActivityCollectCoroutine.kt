/*
 * Forwards each warning state from dataStore, wrapping it in an Event and posting it as the
 * result; collectLatest drops an unfinished post when a newer state arrives.
 */
package app.rewards.ui

import app.warning2.Event
import com.melvotra.shop.rewards.RewardsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun SuspiciousActivityCollectCoroutine(viewModel: RewardsViewModel) {
    viewModel.dataStore.warningStateRef.collectLatest { viewModel.mutableResult.postValue(Event(it)) }
}
