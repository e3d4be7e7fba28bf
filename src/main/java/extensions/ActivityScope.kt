package extensions

import app.complaint3.ComplaintUiState
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest

/**
 * The older complaint form's request from what the form holds: the chosen reason and sub-reason,
 * the chosen order's number, the products with an issue and the typed description. A form opened
 * from an order rating is sent as a rating.
 */
fun buildSubmission(state: ComplaintUiState, description: String?): ComplaintSubmitRequest =
    ComplaintSubmitRequest(
        complaintReasonId = state.selectedReason?.id,
        complaintSubReasonId = state.selectedSubReason?.id,
        orderNumber = state.selectedOrder?.id?.toString(),
        isRating = state.fromRating,
        description = description,
        products = state.productsWithIssue
    )
