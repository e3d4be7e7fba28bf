package app.complaints.usecase

import app.complaints.data.ComplaintRepository
import app.network.Resource
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Sends the older complaint form: the flow that submitComplaint builds (Loading, then the result).
 */
class ComplaintSubmitUseCase(val repository: ComplaintRepository) {

    fun submit(model: ComplaintSubmitRequest): Flow<Resource<Any?>> =
        flow { emitAll(submitComplaint(this@ComplaintSubmitUseCase, model)) }
}
