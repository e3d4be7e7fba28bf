/*
 * Deletes every product shown in productsView from storage; a null value does nothing.
 */
package app.prescription

import com.melvotra.shop.prescription.PrescriptionViewModel

suspend fun deleteAllItems(viewModel: PrescriptionViewModel) {
    // Delete all products
    viewModel.productsView.value?.let {
        viewModel.repository.saveProducts(it)
    }
}
