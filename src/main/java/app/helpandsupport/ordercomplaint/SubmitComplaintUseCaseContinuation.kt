/*
 * Submits an order complaint through the repository and emits exactly one result. On success it
 * wraps the value, cast to String, in a new Success; otherwise it emits the repository's result
 * object unchanged.
 */
package app.helpandsupport.ordercomplaint

import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess
import com.melvotra.shop.helpandsupport.OrderComplaintRequest
import kotlinx.coroutines.flow.FlowCollector

class SubmitComplaintUseCaseContinuation(
    private val useCase: ComplaintSubmitFlowFactory,
    private val request: OrderComplaintRequest,
) {
    suspend fun execute(collector: FlowCollector<Resource<String>>) {
        // Suspends until the repository call finishes, so nothing is emitted before then.
        val result = useCase.repository.submitOrderComplaint(request)

        collector.emit(
            if (result.isSuccess()) {
                // The flag passed along is true only when the collector is an empty list
                Resource.Success(result.getOrDefault((collector as? List<*>)?.isEmpty() == true) as String)
            } else {
                result
            },
        )
    }
}
