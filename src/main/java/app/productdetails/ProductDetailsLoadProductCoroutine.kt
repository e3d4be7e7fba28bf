/*
 * Loads products by group id and posts the first one to resultLiveData as success. A successful
 * but empty list and Resource.Empty both produce the same not-found error; other outcomes go to
 * handleResult.
 */
package app.productdetails

import app.network.Resource
import app.wrappers.Resource as ViewState
import com.melvotra.shop.productdetails.ProductDetailsViewModel

suspend fun ProductDetailsViewModel.ProductDetailsLoadProductCoroutine(productId: Long, fromBarcodeScan: Boolean) {
    val result = productsRepository.getProductsByGroup(productId)

    when (result) {
        is Resource.Success -> {
            val data = result.data
            if (data.isNotEmpty()) {
                val product = data[0]
                // postValue lets this suspend function post from a background thread.
                resultLiveData.postValue(ViewState.Success(product))
            } else {
                resultLiveData.postValue(ViewState.Error(Exception(getNotFoundMessage(fromBarcodeScan))))
            }
        }
        is Resource.Empty -> resultLiveData.postValue(ViewState.Error(Exception(getNotFoundMessage(fromBarcodeScan))))

        else -> handleResult(result)
    }
}
