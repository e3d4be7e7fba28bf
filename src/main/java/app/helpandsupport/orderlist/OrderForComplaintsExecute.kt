/*
 * Fetches one page of order details and emits exactly one Resource to the collector: a non-success
 * resource unchanged, Empty when the response has no list, or Success with each order mapped to an
 * ItemModel.
 */
package app.helpandsupport.orderlist

import app.shop.support.Utils
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class OrderForComplaintsExecute(
    private val useCase: OrderListForComplaintsUseCase,
    private val page: Int
) {

    suspend fun execute(collector: FlowCollector<Resource<*>>) {
        val resource = useCase.orderDetailService.fetchOrderDetail(page)

        // Passing the non-success resource through lets the caller see the original error.
        if (!resource.isSuccess()) {
            collector.emit(resource)
            return
        }

        val listOfItemModel : ArrayList<ItemModel> = ArrayList()

        val list = resource.getOrDefault(null)?.data

        // A response without an order list is reported as empty
        if (list == null) {
            collector.emit(Resource.Empty)
            return
        }

        // The id becomes text, and Utils.reformatDate converts createdAt from the first pattern to
        // the second.
        val listItem = list.map { orderResponse ->
            ItemModel(
                orderId = "${orderResponse.id}",
                orderNumber = orderResponse.number,
                createdAt =
                Utils.reformatDate(
                    orderResponse.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss", "h:mm a / ddMMMyyyy"
                )
            )
        }

        // distinct keeps the first of any ItemModels that are equal under equals, in their
        // original order.
        listOfItemModel.addAll(listItem.distinct())

        collector.emit(Resource.Success(listOfItemModel))
    }
}
