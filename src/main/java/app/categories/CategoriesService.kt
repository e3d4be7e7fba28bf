/*
 * Retrofit endpoint that returns all categories, sending the client token as the access-key
 * header.
 */
package app.categories

import com.melvotra.shop.data.Category
import retrofit2.http.GET
import retrofit2.http.Header

interface CategoriesService {
    @GET("/products/categories/v2")
    suspend fun fetchCategories(@Header("access-key") clientToken: String ): List<Category>
}
