/*
 * Loads one page of a product group's products through the repository and writes the outcome into
 * the view model's state. Every response first clears the loading-more and refreshing flags. A
 * successful page is appended to the items already held, and endReachedFlag is updated from the
 * response.
 */
package app.products.coroutines

import app.shop.support.RemoteConfigManager2
import app.utils.linkToGroup
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.data.remote.request.ProductRequest
import com.melvotra.shop.products.product_filters.FilterDataModel
import com.melvotra.shop.products.products_list.ProductsListViewModel

/**
 * Requests the products of the given group using the current page, the selected filters and the
 * sponsored setting, and publishes the result to the view model.
 */
suspend fun requestProductsCoroutine(viewModel: ProductsListViewModel, productGroupId: Long, filters: FilterDataModel?, requestId: Long) {
  // Only checked filter entries contribute ids; with no filters the ids, min and max are all null,
  // and requestId is sent as text.
  val response = viewModel.productsRepository.filterProducts(
      ProductRequest(
          productGroupId,
          viewModel.pageLoadState,
          viewModel.pageSize,
          filters?.list?.filter { it.checked }?.map { it.id },
          filters?.min, filters?.max,
          requestId.toString(), RemoteConfigManager2.isSponsoredProductEnabledAndroid()
      )
  )
  // Reset before the branch, so the indicators stop on success, empty, error and loading responses
  // alike.
  viewModel.loadingMore.value = false
  viewModel.isRefreshing.value = false
  when (response) {
    is Resource.Success -> {
      val productDeals = response.data.products
      if (productDeals.isNullOrEmpty()) {
        viewModel.productsState.value = Resource.Empty
      } else {
        // Each variation is linked to its parent deal before mapping.
        productDeals.forEach { deal ->
          deal.variations.forEach { product -> product.linkToGroup(deal) }
        }
        val productUIModels = productDeals.map { viewModel.dataMapper.createUiModel(it, true, "category") }
        // Pages accumulate: 20 items already shown plus 10 new gives 30; when getOrNull yields
        // null, orEmpty starts from an empty list.
        viewModel.productsState.value = Resource.Success(viewModel.productsState.value?.getOrNull().orEmpty() + productUIModels)
      }
      // nextPage false sets the end flag to true, marking the last page.
      viewModel.endReachedFlag.value = !response.data.nextPage
    }
    is Resource.Empty -> {
      viewModel.productsState.value = Resource.Empty
    }
    is Resource.Error -> {
      // The same message goes both into the state and to the on-screen error display.
      viewModel.productsState.value = Resource.Error(Throwable(response.exception.message))
      viewModel.showErrorMessage(response.exception.message)
    }
    is Resource.Loading -> {
      viewModel.productsState.value =  Resource.Loading
    }
  }
}
