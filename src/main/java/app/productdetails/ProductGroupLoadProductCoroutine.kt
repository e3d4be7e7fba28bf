/*
 * Loads product groups for the given id and hands the result unchanged to handleResult.
 */
package app.productdetails

import com.melvotra.shop.productdetails.ProductGroupViewModel

suspend fun ProductGroupViewModel.ProductGroupLoadProductCoroutine(productId: Long){
    val result = productsRepository.getProductGroupsByCategory(productId)
    handleResult(result)
}
