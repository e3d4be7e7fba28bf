package app.complaints.repository

import app.complaints.data.ComplaintRepository
import app.network.Resource
import app.network.callApi
import app.warning2.TextProvider
import com.melvotra.shop.ui.complaints.model.ComplaintReason
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest
import complaints.ComplaintApi

/**
 * The older complaint form's repository over complaints.ComplaintApi; the Authorization value is
 * read from the auth dependency on each call.
 */
class ComplaintRepositoryImpl(
    private val complaintService: ComplaintApi,
    private val authDependency: TextProvider,
) : ComplaintRepository {

    override suspend fun fetchReasons(): Resource<List<ComplaintReason>?> =
        callApi { complaintService.getComplaintReasons(authDependency.getAuthorization()) }

    override suspend fun submit(model: ComplaintSubmitRequest): Resource<Any?> =
        callApi<Any?> { complaintService.submitComplaint(authDependency.getAuthorization(), model) }
}
