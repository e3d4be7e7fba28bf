/*
 * Connects OrderApi to the app's stores. Each network call goes through callApi to return a
 * Resource, and the auth token is read from TextProvider at each call. CategoryTypeStore holds
 * shared state: addReorderItems writes its categoryType, and placeOrder and validatePromo read it
 * when they send the header. Because of this, a reorder should run before the order is placed.
 * Only loadOrders and fetchOrderDetail move their work onto the IO dispatcher. The other calls run
 * in the caller's context.
 */
package app.orders

import app.settings4.ProductDao
import app.settings5.AppSettingsDao
import app.shop.model.DeliveryType
import app.shop.support.Utils
import app.warning2.CategoryTypeStore
import app.warning2.TextProvider
import app.warning2.UserStore
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.remote.bean.ProductItem
import com.melvotra.shop.data.remote.request.PlaceOrderRequest
import com.melvotra.shop.data.remote.request.PromoRequest
import com.melvotra.shop.data.remote.response.PromoResponse
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class OrdersRepository(
    private val orderService: OrderApi,
    private val authDependency: TextProvider,
    private val productsDao: ProductDao,
    private val settingsDao: AppSettingsDao,
    private val selectedCategoryIdentifier: CategoryTypeStore,
    private val userCache: UserStore,
) : OrderDetailService, ComplaintOrderService {

    /**
     * Null data returns early and leaves the category unchanged. A null type sets the category to
     * 0. A non-numeric type makes toLong throw NumberFormatException before anything is saved.
     */
    suspend fun addReorderItems(type: String?, data: List<Product>?) {
        if (data == null) return
        selectedCategoryIdentifier.categoryType = type?.toLong() ?: 0L
        productsDao.insertProducts(data.map {
            // apply changes the caller's Product objects in place before they are inserted.
            it.apply {
                id = this.productId
                regularPrice = price
                quantity = if (quantity == 0) 1 else quantity
                // This runs after the quantity fix above, so a product with quantity 0 is saved
                // with quantity 1 and stockQuantity 1.
                stockQuantity = quantity
            }
        })
    }

    private val dispatcher = Dispatchers.IO
    /**
     * callApi wraps only the data field of the list response, not the whole response.
     */
    suspend fun loadOrders(page: Int, perPage: Int) = withContext(dispatcher) {
        callApi {
            orderService.getOrders(
                token = authDependency.authorization,
                pageNumber = page,
                perPage = perPage
            ).data
        }
    }

    /**
     * Despite its name, this fetches a page of complaint orders, always 15 per page, and returns
     * the whole response.
     */
    override suspend fun fetchOrderDetail(page: Int) = withContext(dispatcher) {
        callApi {
            orderService.getComplaintOrders(
                token = authDependency.authorization,
                pageNumber = page,
                perPage = 15
            )
        }
    }

    /**
     * orderId is passed by position as the path segment. No dispatcher switch happens here.
     */
    override suspend fun fetchComplaintOrder(orderId: String): Resource<ComplaintOrderModel> {
        return callApi {
            orderService.getComplaintOrderDetail(token = authDependency.authorization, orderId, skipOOS = false)
        }
    }

    /**
     * The stored category Long is sent as text, so a stored 12 is sent as the header value 12.
     */
    suspend fun placeOrder(payload: PlaceOrderRequest): Resource<OrderModel> = callApi {
        orderService
            .placeOrder(
                token = authDependency.authorization,
                categoryType = selectedCategoryIdentifier.categoryType.toString(),
                placeOrderRequest = payload
            )
    }

    suspend fun validatePromo(
        code: String,
        platform: DeliveryType,
        cartItems: List<ProductItem>,
    ): Resource<PromoResponse> {
        // userId is null when no user is cached. warehouseId is null when there are no settings or
        // no warehouse matches the category.
        val userId = userCache.user?.id
        val warehouseId =
            settingsDao.getSettings()?.findWarehouse(selectedCategoryIdentifier.categoryType)?.warehouseId
        // Lowercasing with Locale.US keeps the platform text the same whatever the device locale
        // is.
        val promo = PromoRequest(
            code,
            userId,
            warehouseId,
            platform.name.lowercase(Locale.US),
            Utils.getAndroidId(),
            cartItems
        )
        return callApi {
            orderService.validateCoupon(
                token = authDependency.authorization, categoryType = selectedCategoryIdentifier.categoryType.toString(),
                promo
            )
        }
    }

    /**
     * Always asks for out-of-stock items to be kept, by sending skipOOS false.
     */
    suspend fun loadOrderDetail(orderId: String): Resource<OrderModel> {
        return callApi {
            orderService.getOrderDetail(
                token = authDependency.authorization,
                orderNumber = orderId,
                skipOOS = false
            )
        }
    }

}
