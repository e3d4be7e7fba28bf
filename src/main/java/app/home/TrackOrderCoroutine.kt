/*
 * Shows the cached ETA status as a banner item, starts order tracking, then mirrors each status
 * from the tracker's channel into the banner LiveData.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import com.melvotra.shop.home.HomeViewModel
import kotlinx.coroutines.flow.receiveAsFlow

class TrackOrderCoroutine(private val viewModel: HomeViewModel) {
    suspend fun track() {
        viewModel.inMemoryCache.etaStatusCache().run {
            // A null cached status clears the banner.
            viewModel.bannerActionLiveData.value = getStatus()?.let { viewModel.createEtaItem(it) }
            viewModel.orderStatusTracker.startTracking(null, false)
            viewModel.orderStatusTracker.etaStatusChannel.receiveAsFlow().collectLatest {
                viewModel.bannerActionLiveData.value = it?.let { status -> viewModel.createEtaItem(status) }
                // Writing back each status, null included, keeps the cache matching what the
                // banner shows.
                setStatus(it)
            }
        }
    }
}
