/*
 * Removes one product, then logs a removal event; a delete that throws skips the logging.
 */
package app.prescription

import com.melvotra.shop.data.Product
import com.melvotra.shop.prescription.PrescriptionViewModel

suspend fun deleteItem(viewModel: PrescriptionViewModel, product: Product) {
    viewModel.repository.deleteProduct(product)
    viewModel.eventLogger.trackScreen("CART_REMOVED_ITEM")
}
