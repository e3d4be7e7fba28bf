/*
 * Loads one page of a collection's product groups into a view model's UI state. It sets Loading,
 * asks the repository for the page, then turns the network result into the UI wrapper as Success,
 * Empty or Error. The continuation class stores the arguments and forwards them to that function
 * when invoked with a scope.
 */
package app.products.collection

import app.wrappers.Resource
import com.melvotra.shop.products.collection.ProductCollectionViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun fetchProductCollection(
    model: ProductCollectionViewModel,
    collectionId: Long,
    pageIndex: Int,
    pageSize: Int
) {
    // Loading is set before the repository call, so observers see it until one of the three
    // branches below replaces it.
    model.mutableUiState.value = Resource.Loading
    val productsPage = model.productsRepository.getProductGroupsPage(
        collectionId,
        pageIndex,
        pageSize
    )

    when (productsPage) {
        is app.network.Resource.Success -> {

            // Every product is mapped with isAllowedToShowProductVariation set to true, whatever the product data
            // holds.
            val uiProducts = productsPage.data.map { product ->
                model.productsDataMapper.createUiModel(
                    product,
                    true, ""
                )
            }

            model.mutableUiState.value = Resource.Success(uiProducts)
        }
        is app.network.Resource.Empty -> {
            model.mutableUiState.value = Resource.Empty
        }
        is app.network.Resource.Failure -> {
            // Only the failure's message is carried over; the original error's type and stack
            // trace are not kept in the new Throwable.
            model.mutableUiState.value = Resource.Error(Throwable(productsPage.error.message))
        }
    }
}

/**
 * The collection screen's load, launched in the view model's scope: one page of the collection.
 */
class FetchCollectionContinuation(
    private val model: ProductCollectionViewModel,
    private val collectionId: Long,
    private val pageIndex: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the load runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fetchProductCollection(model, collectionId, pageIndex, pageSize)
}
