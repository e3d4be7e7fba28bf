/*
 * Extension that builds a NotifyRequest from the view model's fields and sends it through
 * notifyRepository. It then updates the enabled, product and message states depending on the
 * Resource returned.
 */
package suggest.notify.dialog

import androidx.lifecycle.viewModelScope
import app.network.Resource
import com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel
import com.melvotra.shop.ui.notify.model.NotifyRequest
import kotlinx.coroutines.launch

fun NotifyProductsViewModel.requestNotifyProduct() =
    viewModelScope.launch {
        // Set to true before the call and reset to false on both branches once a result arrives.
        notifyEnabledState.value = true
        // When quantityInput holds null, the quantity defaults to 1.
        val quantity = quantityInput.value?.toInt() ?: 1
        val req = NotifyRequest(
            lastNotifyTime,
            notifyCooldown,
            productTitle,
            quantity
        )
        when(val data =  notifyRepository.requestNotify(req)){
            is Resource.Success -> {
                notifyEnabledState.value = false
                // On success the requested quantity is stored on the product, and the product is
                // republished.
                selectedProduct?.replenishmentUnits = quantity
                selectedProductState.value = selectedProduct
            }
            else -> {
                notifyEnabledState.value = false
                // Only Failure and NetworkError carry text. Any other non-success result leaves
                // messageState unchanged.
                val errorMessage = when (data) {
                    is Resource.Failure -> data.error.message
                    is Resource.NetworkError -> data.errorMsg
                    else -> null
                }
                errorMessage?.let { messageState.value = it }
            }
        }
    }
