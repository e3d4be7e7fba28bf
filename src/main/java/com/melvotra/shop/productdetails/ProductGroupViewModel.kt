/*
 * Holds a product group result and a product list result as LiveData and maps each network outcome
 * onto them. A non-empty success is handed to ProductGroupResultJob in a coroutine on
 * viewModelScope; the other outcomes are posted directly or ignored. Cart state, ad click logging
 * and the event logger go to the base class, and some of these are also kept here as fields.
 */
package com.melvotra.shop.productdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartStateSource
import app.products.ProductRepository
import app.shop.support.RemoteConfigManager2
import app.analytics.ShopView
import app.ads.LogAdClickEventUseCase
import app.productdetails.ProductGroupResultJob
import app.product.base.ProductBaseViewModel
import app.wrappers.Resource
import app.network.Resource as NetworkResource
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import kotlinx.coroutines.launch

class ProductGroupViewModel(
    productsRepository: ProductRepository, remoteConfig: RemoteConfigManager2,
    eventLogger: ShopView, cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase?
) : ProductBaseViewModel(cartStatusRepository,logAdClickUseCase,eventLogger) {
    val productsRepository = productsRepository
    private val remoteConfig = remoteConfig
    @JvmField val eventLogger = eventLogger
    @JvmField val groupResultLiveData = MutableLiveData<Resource<ProductGroup>>()
    /**
     * Same instance as groupResultLiveData, exposed under the name the fragment observes.
     */
    val groupResult: MutableLiveData<Resource<ProductGroup>> = groupResultLiveData

    @JvmField val productsResultLiveData = MutableLiveData<Resource<List<Product>>>()
    val productsResult: MutableLiveData<Resource<List<Product>>> = productsResultLiveData

    // The name ProductGroupLoadProduct(ByCode)Coroutine call it by.
    fun handleResult(result: NetworkResource<out List<ProductGroup>>?) = handleResult(this, result)

    companion object {

        fun handleResult(
            prodModel: ProductGroupViewModel,
            result: NetworkResource<out List<ProductGroup>>?
        ) {
            // A null result matches no branch and falls to else, so nothing is posted. Failure and
            // NetworkError post an Error whose message can be null, since no fallback string is
            // used here.
            when (result) {
                is NetworkResource.Success -> {
                    // An empty list posts Empty to the group result only and leaves the product
                    // list result as it was.
                    if (result.data.isNotEmpty()) {
                        prodModel.viewModelScope.launch {
                            // Run inside the launched coroutine, so the job's work is cancelled
                            // when the view model is cleared.
                            ProductGroupResultJob(prodModel, result, null).invoke(this, null)
                        }
                    }else{
                        prodModel.groupResultLiveData.postValue(Resource.Empty)
                    }
                }

                is NetworkResource.Empty -> {
                    prodModel.groupResultLiveData.postValue(Resource.Empty)
                    // An Empty outcome posts Empty to both results, unlike an empty success list.
                    prodModel.productsResultLiveData.postValue(Resource.Empty)
                }

                is NetworkResource.Failure ->
                    prodModel.groupResultLiveData.postValue(
                        Resource.Error(
                            java.lang.Exception(
                                result.error.message
                            )
                        )
                    )

                is NetworkResource.NetworkError ->
                    prodModel.groupResultLiveData.postValue(
                        Resource.Error(
                            java.lang.Exception(
                                result.errorMsg
                            )
                        )
                    )

                else -> {}
            }
        }

    }

}
