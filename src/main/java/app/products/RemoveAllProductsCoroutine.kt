/*
 * Empties the whole cart through the cart repository of the given view model.
 */
package app.products

import com.melvotra.shop.products.RemovedCartItemsViewModel

class RemoveAllProductsCoroutine(
    private val model: RemovedCartItemsViewModel
) {
    suspend operator fun invoke() {
        model.cartRepository.clearCart()
    }
}
