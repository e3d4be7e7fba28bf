/*
 * Wraps a complaint submission as a flow that emits a loading marker, then the repository's result
 * for the request.
 */
package app.complaints.usecase

import app.network.Resource
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun submitComplaint(useCase: ComplaintSubmitUseCase, model: ComplaintSubmitRequest): Flow<Resource<Any?>> = flow {
    emit(Resource.Loading.INSTANCE as Resource<Any?>)
    emit(useCase.repository.submit(model))
}
