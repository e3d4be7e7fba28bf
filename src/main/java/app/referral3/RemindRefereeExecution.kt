/*
 * Asks the repository held by RemindReferralFlow to remind a referee, then emits one Resource to
 * the collector.
 */
package app.referral3

import app.wrappers.Resource
import app.wrappers.getOrDefault
import com.melvotra.shop.referral.v3.referrals.RemindParams
import kotlinx.coroutines.flow.FlowCollector

class RemindRefereeExecution(
    private val repository: RemindReferralFlow,
    private val params: RemindParams,
) {
    // Emits the response message on success, otherwise passes the result through unchanged.
    suspend fun collect(collector: FlowCollector<Resource<*>>) {
        val result = repository.repository.remindReferral(params)
        // A result for which getOrDefault(null) gives null takes the elvis branch.
        result.getOrDefault(null)?.let { baseResponse ->
            collector.emit(Resource.Success(baseResponse.message))
        } ?: collector.emit(result)
    }
}
