package app.complaints.usecase

import app.complaint3.ComplaintUiState
import app.complaints.data.ComplaintRepository
import app.orders.OrdersRepository
import app.settings4.CurrencyDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the older complaint form: its reasons, then (unless opened from a rating) the orders a
 * complaint can be about. [state] holds the form as loadComplaints last built it.
 */
class ComplaintUseCase(
    val orderRepository: OrdersRepository,
    val complaintRepository: ComplaintRepository,
    val currencyProvider: CurrencyDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    var state = ComplaintUiState(null, null, null, null, null, null, false)

    fun getComplaintItems(standalone: Boolean): Flow<ComplaintUiState> =
        flow { emitAll(loadComplaints(this@ComplaintUseCase, standalone)) }.flowOn(dispatcher)
}
