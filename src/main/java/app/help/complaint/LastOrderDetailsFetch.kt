/*
 * Collects the view model's use case flow and writes each accepted result into its uiState through
 * handleResource.
 */
package app.help.complaint

import app.wrappers.getOrNull
import app.wrappers.isEmptyList
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel
import kotlinx.coroutines.flow.collectLatest

class LastOrderDetailsFetch(private val viewModel: HelpAndSupportViewModel) {

    /**
     * ## Fetches the last order details
     * Suspends while the use case's flow is collected
     */
    suspend fun fetch() {
        // collectLatest cancels handling of an older emission as soon as a newer one arrives.
        viewModel.useCase.execute(null).collectLatest { resource ->
            viewModel.handleResource(resource) {
                // If either isEmptyList check passes, uiState keeps its previous value.
                if (!resource.isEmptyList() && !resource.getOrNull().isEmptyList()) {
                    viewModel.uiState.value = resource.getOrNull()
                }
            }
        }
    }
}
