/*
 * Holds the product detail result as LiveData and turns failed network outcomes and the delivery
 * setting into readable error text through the resource provider. The instance methods forward to
 * companion functions that take the view model explicitly, and these reach its private
 * resourceHandler.
 */
package com.melvotra.shop.productdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.products.ProductRepository
import app.warning2.ResourceProvider
import app.wrappers.Resource
import app.network.Resource as NetworkResource
import com.melvotra.shop.R
import com.melvotra.shop.data.Product

class ProductDetailsViewModel(
    productsRepository: ProductRepository,
    resourceHandler: ResourceProvider
) :
    ViewModel() {
    val resultLiveData = MutableLiveData<Resource<Product>>()
    /**
     * Same object as resultLiveData, so the fragment's observer sees every value set or posted
     * through either name.
     */
    val result: MutableLiveData<Resource<Product>> = resultLiveData
    val productsRepository: ProductRepository = productsRepository
    private val resourceHandler = resourceHandler

    // The names ProductDetailsLoadProduct(ByCode)Coroutine call these by.
    fun getNotFoundMessage(deliveryEnabled: Boolean): String = getNotFoundMessage(this, deliveryEnabled)

    fun handleResult(result: NetworkResource<*>) = handleResult(this, result)

    companion object {
        // For example, deliveryEnabled true picks the not-available-near-location string, and
        // false picks the plain not-found string.
        fun getNotFoundMessage(any: ProductDetailsViewModel, deliveryEnabled: Boolean): String {
            return any.resourceHandler.getString(
                if (deliveryEnabled) {
                    R.string.product_not_available_near_location_str
                } else {
                    R.string.product_not_found
                }
            )
        }

        // Every branch posts a Resource.Error, and postValue lets this run off the main thread.
        // Any outcome other than Failure or NetworkError gets the generic not-found text.
        fun handleResult(prodModel: ProductDetailsViewModel, result: NetworkResource<*>) {
            when (result) {
                is NetworkResource.Failure ->
                    (result.error.message ?: prodModel.resourceHandler.getString(R.string.product_not_found)).let {
                        prodModel.resultLiveData.postValue(
                            Resource.Error(
                                java.lang.Exception(
                                    it
                                )
                            )
                        )
                    }

                is NetworkResource.NetworkError ->
                    (result.errorMsg ?: prodModel.resourceHandler.getString(R.string.product_not_found)).let {
                        prodModel.resultLiveData.postValue(
                            Resource.Error(
                                java.lang.Exception(it)
                            )
                        )
                    }

                else -> {
                    prodModel.resultLiveData.postValue(
                        Resource.Error(Exception(prodModel.resourceHandler.getString(R.string.product_not_found)))
                    )
                }
            }
        }
    }
}
