/*
 * Searches product groups by code and hands the repository result unchanged to handleResult.
 */
package app.productdetails

import com.melvotra.shop.productdetails.ProductGroupViewModel

suspend fun ProductGroupViewModel.ProductGroupLoadProductByCodeCoroutine(productCode: String){
    val result = productsRepository.searchProductGroups(productCode)
    handleResult(result)
}
