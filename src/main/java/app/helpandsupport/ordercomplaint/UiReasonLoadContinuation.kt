/*
 * Turns loading on, then collects the complaint reasons for a fixed category. A successful empty
 * list shows the generic message and posts action event 1. A non-empty list is published to
 * reasons.
 */
package app.helpandsupport.ordercomplaint

import app.warning2.Event
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel
import kotlinx.coroutines.flow.collectLatest

class UiReasonLoadContinuation(
    private val viewModel: OrderComplaintViewModel,
) {
    suspend fun load() {
        viewModel.setLoading(true)
        // The category is always 1 here, because no parameter lets a caller pick another.
        val categoryId = 1

        viewModel.reasonsUseCase.invoke(categoryId).collectLatest { resource ->

            viewModel.handleResult(resource) { response ->
                val reasons = response as List<OrderComplaintReasonUiModel>
                when {
                    reasons.isEmpty() -> {
                        val error = viewModel.resourceHandler.getString(R.string.generic_message)
                        viewModel.showMessage(error)
                        viewModel.actionEvent.postValue(Event(1))
                    }
                    else -> {
                        // Setting value makes the list readable at once, and postValue then queues
                        // a second delivery of the same list.
                        viewModel.reasons.value = reasons
                        viewModel.reasons.postValue(reasons)
                    }
                }
            }
        }
    }
}
