package app.prescription

import com.melvotra.shop.prescription.PrescriptionViewModel

suspend fun deleteAllItems(viewModel: PrescriptionViewModel) {
    // Delete all products
    viewModel.products.value?.let {
        viewModel.repository.saveProducts(it)
    }
}
