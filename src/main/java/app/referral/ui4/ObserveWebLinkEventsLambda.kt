/*
 * Coroutine body that wraps every value emitted by the referral-count use case's flow in an Event
 * and posts it to the view model's results.
 */
package app.referral.ui4

import app.warning2.Event
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveWebLinkEventsLambda(private val viewModel: ReferAFriendV3ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel.referralCountUseCase.flow.collectLatest {
            this.viewModel.results.postValue(Event(it))
        }
    }
}
