package app.referral3

import app.referee.model.RefereesUiModel
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the referral list from the repository and updates the ViewModel with the result, managing loading state and handling resource responses accordingly.
 */
class ReferralsFetcher(private val viewModel: ReferralV3ViewModel, private val page: Int) {

    suspend fun fetch() {
        viewModel.loadReferralsUseCase.execute(
            RefereeListParams(page, viewModel.canRemind)
        ).collectLatest { resource ->
            viewModel.loading.value = false
            // Both flags reset on every emission, before the resource is inspected, so errors also
            // stop the spinners.
            viewModel.refreshing.value = false

            if (resource is Resource.Empty) {
                // This checks the ViewModel's page, not this fetcher's page. An empty later page
                // posts no event.
                if (viewModel.page == 1) viewModel.remindResult.value = Event(true)
            }

            // Empty resources also reach handleResource after the remind event.
            viewModel.handleResource(resource = resource) { data ->
                viewModel.referrals.value = (data as RefereesUiModel).refereeUiList
            }
        }
    }
}
