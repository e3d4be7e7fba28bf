/*
 * Loads notify products for the given deals and publishes each stage as a Resource on
 * productsResult, starting with Loading. Empty results, out-of-stock-only results and failures all
 * end in Empty, and failures add an Error when a message exists. selectedState is set true only
 * when products came back but none were in stock; every other Empty path sets it false. In-stock
 * products are grouped and mapped to UI models before Success is posted.
 */
package app.notify.coroutines

import app.util.toProductGroups as groupProducts
import app.wrappers.Resource
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel

suspend fun notifyProductsCoroutine(viewModel: NotifyProductsViewModel, deals: List<String>) {
  viewModel.productsResult.postValue(Resource.Loading)
  when (val response = viewModel.notifyRepository.getNotifyProducts(deals)) {
    is app.network.Resource.Success -> {
      val products = response.data
      if(products.isEmpty()){
        viewModel.selectedState.postValue(false)
        viewModel.productsResult.postValue(Resource.Empty)
        return
      }
      val finalProducts = products.toMutableList()
      // filter builds a separate list first, so removing from finalProducts inside forEach does
      // not change the collection being iterated; with three products of which two are out of
      // stock, one remains.
      finalProducts.filter { it.isInStock().not() }.forEach { finalProducts.remove(it) }
      if(finalProducts.isEmpty()){
        viewModel.selectedState.postValue(true)
        // Reached only when the repository returned products but every one was out of stock, which
        // is why selectedState differs from the earlier empty case.
        viewModel.productsResult.postValue(Resource.Empty)
        return
      }

      // group the in-stock products
      val groupedProducts = finalProducts.groupProducts()

      // map product groups to ui models
      val productUIModels = groupedProducts.map {
        viewModel.dataMapper.createUiModel(it, false, "")
      }
      viewModel.productsResult.postValue(Resource.Success(productUIModels))
    }
    is app.network.Resource.Failure -> {
      viewModel.selectedState.postValue(false)
      // Empty is posted before the optional Error, so a failure without a message still leaves the
      // list empty.
      viewModel.productsResult.postValue(Resource.Empty)
      response.error.message?.let {
        viewModel.productsResult.postValue(Resource.Error(Throwable(it)))
      }
    }
    is app.network.Resource.NetworkError -> {
      viewModel.selectedState.postValue(false)
      viewModel.productsResult.postValue(Resource.Empty)
      response.errorMsg?.let {
        viewModel.productsResult.postValue(Resource.Error(Throwable(it)))
      }
    }
    else -> {
      viewModel.selectedState.postValue(false)
      viewModel.productsResult.postValue(Resource.Empty)
    }
  }
}
