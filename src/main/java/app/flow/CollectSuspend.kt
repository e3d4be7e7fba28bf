package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [flow] with [action]; a new value cancels the action still running for the one before.
 */
suspend fun <T> collectSuspend(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
