/*
 * Holds the notify-products dialog's state: LiveData fields for the quantity, the multi-buy and
 * notify flags, the selected product and a message, plus plain vars for product, title and notify
 * timing. It declares no methods of its own, so callers make every change.
 */
package com.melvotra.shop.suggest.notify_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.ShopView
import notify.data.NotifyProductsRepository
import app.warning2.Event
import com.melvotra.shop.data.Product
import app.settings2.SettingsLocal

class NotifyProductsViewModel(
    val settingsUseCase: SettingsLocal,
    val notifyRepository: NotifyProductsRepository,
    private val eventLogger: ShopView,
) : ViewModel() {
    private val quantityInputState = MutableLiveData("1")
    val quantityInput = quantityInputState

    /**
     * Computed once at construction from the initial "1". Since 1 > 1 is false, it starts
     * disabled, and later edits to quantityInput do not recompute it here.
     */
    val multiBuyEnabledState = MutableLiveData((quantityInput.value?.toInt() ?: 1) > 1)

    val multiBuyEnabled = multiBuyEnabledState

    val notifyStatusState = MutableLiveData<Event<Boolean>>()

    val notifyEnabledState = MutableLiveData<Boolean>()
    val notifyEnabled = notifyEnabledState

    val selectedProductState = MutableLiveData<Product>()
    val selectedProductLive = selectedProductState

    val messageState = MutableLiveData<String>()
    val message = messageState

    var productTitle : String? = null
    var selectedProduct : Product? = null
    var lastNotifyTime: Long = 0
    var notifyCooldown: Long = 0


}
