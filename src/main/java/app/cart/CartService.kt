package app.cart

import com.melvotra.shop.data.Product
import com.melvotra.shop.data.TieredDeliveryCharges
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface CartService {

    /**
     * Delivery charge tiers and fees for the cart. The lists go out as one repeated query
     * parameter per element, ids and quantities in the same order.
     */
    @GET("/cart/charges")
    suspend fun fetchCartCharges(
        @Header("Authorization") token: String,
        @Header("access-key") xsrf: String,
        @Header("mega_group_id") id: String,
        @Query("productIds") productIdsList: List<Long>,
        @Query("productQuantities") productQuantityList: List<Int>,
        @Query("productTotal") productTotal: Double
    ): TieredDeliveryCharges

    /**
     * url is the full products URL with one include parameter per cart item.
     */
    @GET
    suspend fun fetchProducts(
        @Header("access-key") clientToken: String,
        @Url url: String,
        @Header("mega_group_id") id: String
    ): List<Product>
}
