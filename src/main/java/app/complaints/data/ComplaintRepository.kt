package app.complaints.data

import app.network.Resource
import com.melvotra.shop.ui.complaints.model.ComplaintReason
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest

/**
 * The older complaint form's data: its reasons and the complaint (or order rating) it sends.
 */
interface ComplaintRepository {
    suspend fun fetchReasons(): Resource<List<ComplaintReason>?>

    suspend fun submit(model: ComplaintSubmitRequest): Resource<Any?>
}
