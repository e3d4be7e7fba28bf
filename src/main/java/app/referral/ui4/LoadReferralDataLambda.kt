/*
 * Coroutine body that collects the referral-count use case and mirrors each state into the view
 * model. It sets loading on Loading. On Success it clears loading and posts the data and its
 * increaseAmount. Any other state only clears loading.
 */
package app.referral.ui4

import app.wrappers.Resource
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel
import kotlinx.coroutines.CoroutineScope

class LoadReferralDataLambda(private val viewModel: ReferAFriendV3ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.referralCountUseCase.execute(Unit).collect { params ->
            when (params) {
                is Resource.Success -> {
                    this.viewModel.setLoading(false)
                    // postValue allows this to run off the main thread, and observers receive the
                    // value on the main thread.
                    this.viewModel.destinationEvents.postValue(params.data)
                    this.viewModel.loadingState.postValue(params.data.increaseAmount)
                }
                is Resource.Loading -> this.viewModel.setLoading(true)
                else -> this.viewModel.setLoading(false)
            }
        }
    }
}
