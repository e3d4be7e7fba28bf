package app.helpandsupport.ordercomplaint

import app.warning2.Event
import app.wrappers.getOrNull
import com.melvotra.shop.helpandsupport.OrderComplaintRequest
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel
import kotlinx.coroutines.flow.collectLatest

class SubmitComplaintContinuation(
    private val viewModel: OrderComplaintViewModel,
    private val request: OrderComplaintRequest,
) {
    suspend fun submit() {
        viewModel.setLoading(true)

        viewModel.submissionUseCase.invoke(request).collectLatest { resource ->
            viewModel.handleResult(resource) {
                // The message shown is the string carried by the successful resource.
                viewModel.showMessage(resource.getOrNull() as String)
                viewModel.actionEvent.postValue(Event(1))
            }
        }

        // Runs after collectLatest returns, whether the submission succeeded or failed. toInt()
        // throws NumberFormatException if the order number is not numeric.
        viewModel.eventLogger.showProgress(
            request.description,
            request.orderNumber.toInt(),
        )
    }
}
