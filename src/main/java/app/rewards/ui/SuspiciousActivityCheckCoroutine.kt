/*
 * Calls dataStore with warning params set to true and posts what it returns as the navigation
 * value.
 */
package app.rewards.ui

import app.warning2.WarningParams
import com.melvotra.shop.rewards.RewardsViewModel

suspend fun SuspiciousActivityCheckCoroutine(viewModel: RewardsViewModel) =
    viewModel.mutableNavigation.postValue(viewModel.dataStore(WarningParams(true)))
