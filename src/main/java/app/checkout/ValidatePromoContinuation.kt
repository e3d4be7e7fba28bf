/*
 * Sends the cart's product ids and quantities together with the promo code for validation. The
 * result goes to promoResult on success, or to an error event and a message on failure.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.shop.model.DeliveryType
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.data.remote.bean.ProductItem
import com.melvotra.shop.ui.checkout.CheckoutViewModel

suspend fun validatePromo(viewModel: CheckoutViewModel, promoCode: String, promoListener: DeliveryType) {
    // A null or empty cart gives an empty list.
    var productItemList = arrayListOf<ProductItem>()
    viewModel.cartProducts.value?.forEach {
        productItemList.add(ProductItem(productId = it.id, quantity = it.quantity))
    }
    val res = viewModel.ordersRepository.validatePromo(promoCode, promoListener, productItemList)
    res.let {
        when (it) {
            is Resource.Error<*> -> {
                // An error with a null message publishes nothing and leaves the loading state
                // unchanged.
                it.exception.message?.let { message ->
                    viewModel.promoErrorEvent.value = Event(message)
                    viewModel.showMessage(message)
                }
            }
            is Resource.Loading -> {
                viewModel.setLoading(false)
            }
            is Resource.Success -> {
                (viewModel.promoResult as MutableLiveData<Any?>).value = (it.data)
                viewModel.setLoading(false)
            }
            is Resource.Empty -> {
            }
        }
    }
}
