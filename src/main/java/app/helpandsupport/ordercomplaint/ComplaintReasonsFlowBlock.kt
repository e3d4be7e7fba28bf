package app.helpandsupport.ordercomplaint

import app.help.complaint.SupportEnumHelper
import app.help.complaint.SupportItemViewType
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of [ItemFlowFactory]'s flow: loads the complaint reasons and turns each into the form's
 * reason model, its type from the reason's name (Delivery 1, Product 2, Payment 3, Technical 4).
 * A delivery reason's sub-reasons are picked as radio options, a payment reason's show the payment
 * view, the others are check boxes. A failed load is passed on as it came.
 */
class ComplaintReasonsFlowBlock(private val useCase: ItemFlowFactory) {

    suspend fun execute(collector: FlowCollector<Resource<List<OrderComplaintReasonUiModel>>>) {
        val resource = useCase.repository.fetchComplaintReasons()
        if (!resource.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(resource as Resource<List<OrderComplaintReasonUiModel>>)
            return
        }
        val reasons = resource.getOrNull().orEmpty().map { reason ->
            val type = SupportEnumHelper.reasonTypeFromName(reason.type)
            val viewType = when (type) {
                1 -> SupportItemViewType.RadioBtn
                3 -> SupportItemViewType.PaymentView
                else -> SupportItemViewType.CheckBox
            }
            OrderComplaintReasonUiModel(
                reason.id,
                reason.title,
                type,
                reason.iconUrl,
                reason.complainSubReasons.map { sub ->
                    OrderComplaintSubReasonUiModel(sub.id, sub.title, viewType, sub.typeConfig)
                },
                reason.typeConfig
            )
        }
        collector.emit(Resource.Success(reasons))
    }
}
