/*
 * Checks whether the checkout payment gateway is active. It drives the view model's loading, error
 * and action LiveData from each state of the gateway use case's flow.
 */
package app.wallet

import app.wrappers.Resource
import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel

class FetchPaymentGatewaysAction(
    private val model: WalletViewModel
) {
    suspend fun run() {
        val res = model.getPaymentGatewaysUseCase.execute(Unit)
        // collect handles every emission in order, so each state change reaches the LiveData.
        res.collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    model.loading.postValue(false)
                    val gateways = resource.data
                    if (gateways == null) {
                        // setValue delivers at once and must run on the main thread, unlike the
                        // postValue calls around it.
                        model.errorMessage.setValue(model.genericMessage)
                    } else {
                        // Only the first gateway whose name is exactly "checkout" counts.
                        val entry = gateways.find {
                            it.name == "checkout"
                        }
                        // Posts true only when that gateway exists and its status is exactly
                        // "ACTIVE". A missing gateway or a status such as "INACTIVE" posts false.
                        model.actionEvent.postValue(
                            entry?.takeIf {
                                it.status == "ACTIVE"
                            }
                                ?.let {
                                    true
                                }
                                ?: false
                        )
                    }
                }

                is Resource.Loading -> {
                    model.loading.postValue(true)
                }

                is Resource.Error -> {
                    model.loading.postValue(false)
                    model.errorMessage.setValue(resource.exception.localizedMessage)
                }

                // Empty clears loading without posting an action or an error.
                Resource.Empty -> {
                    model.loading.postValue(false)
                }
            }
        }
    }
}
