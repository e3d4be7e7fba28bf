/*
 * Never returns while the flow stays open. Each emission stores all products and publishes only
 * the prescription-required ones. It sets isLoading true when the full list is empty, not the
 * filtered one.
 */
package app.prescription

import com.melvotra.shop.prescription.PrescriptionViewModel

import kotlinx.coroutines.flow.collectLatest

suspend fun loadRequiredProducts(viewModel: PrescriptionViewModel){
     val productsFlow=  viewModel.repository.productsFlow()

    productsFlow.collectLatest { products->
            viewModel.selectedProducts = products;

            viewModel.productsView.value=products.filter {item->
                item.prescriptionRequired
            }
            val isEmpty=viewModel.selectedProducts.isEmpty();
            viewModel.isLoading.value=isEmpty;

    }
}
