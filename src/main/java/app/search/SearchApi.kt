/*
 * Retrofit definition of the product search GET, which always asks for page 1 with per_page 100
 * and sends the authorization and access key as headers.
 */
package app.search

import com.melvotra.shop.data.Product
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchApi {
    @GET("/products?per_page=100&page=1")
    suspend fun searchProducts(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("search") query: String,
        @Query("autoSuggest") autoSuggest: Boolean,
        @Query("sponsored") sponsored: Boolean,
    ): List<Product>
}
