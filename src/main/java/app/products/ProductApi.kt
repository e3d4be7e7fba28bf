/*
 * Declares suspend Retrofit endpoints for product listings, product groups, recommendations,
 * collections, slug lookups and vendor products. Each call sends an Authorization header and an
 * access-key header, puts its other arguments into query or path values, and returns the parsed
 * response body. Most calls page with a page number and a per_page size. fetchProductsPage and
 * fetchVendorProducts return a ProductsResponse, while the other calls return plain lists.
 */
package app.products

import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.ProductsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Only this call gives both headers a null default. Retrofit leaves null headers and null
     * query values, such as brands or the price bounds, out of the request. A brands list becomes
     * one repeated brands parameter per id.
     */
    @GET("/v2/products")
    suspend fun fetchProductsPage(
        @Header("Authorization") token: String? = null,
        @Header("access-key") clientToken: String? = null,
        @Query("category") categoryId: Long,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int,
        @Query("megaCategoryId") megaCategoryId: String?,
        @Query("brands") brands: List<Long>? = null,
        @Query("minPrice") minPrice: Double? = null,
        @Query("maxPrice") maxPrice: Double? = null,
        @Query("sponsored") sponsored: Boolean = false,
        @Query("reqNextPage") reqNextPage: Boolean = true
    ): ProductsResponse

    /**
     * Uses the same /v2/products path as the paged listing but sends only includeGroups, with no
     * paging.
     */
    @GET("/v2/products")
    suspend fun fetchProductGroups(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("includeGroups") includeGroups: Long
    ): List<ProductGroup>

    /**
     * Uses the unversioned /products path and sends the id under the include key.
     */
    @GET("/products")
    suspend fun fetchProductsInclude(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("include") productId: Long
    ): List<Product>

    @GET("/v2/products/recommended")
    suspend fun fetchRecommendedGroups(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): List<ProductGroup>

    /**
     * collectionId fills the {collectionId} path segment.
     */
    @GET("/collection/{collectionId}/products")
    suspend fun fetchCollectionGroups(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Path("collectionId") collectionId: Long,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): List<ProductGroup>

    /**
     * Sends the slug under the bracketed includeGroupSlugs[] key, while fetchProductsBySlug uses
     * the key without brackets on /products.
     */
    @GET("/v2/products")
    suspend fun fetchGroupsBySlug(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("includeGroupSlugs[]") productSlug: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): List<ProductGroup>

    @GET("/products")
    suspend fun fetchProductsBySlug(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("includeGroupSlugs") productSlug: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): List<Product>

    /**
     * Unlike fetchProductsPage, reqNextPage has no default here and must be passed.
     */
    @GET("/v2/products")
    suspend fun fetchVendorProducts(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Query("vendorId") vendorId: Long,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int,
        @Query("reqNextPage") reqNextPage: Boolean
    ): ProductsResponse

}
