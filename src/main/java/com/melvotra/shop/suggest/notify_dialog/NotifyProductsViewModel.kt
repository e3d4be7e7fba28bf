package com.melvotra.shop.suggest.notify_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.ShopView
import notify.data.NotifyProductsRepository
import app.warning2.Event
import com.melvotra.shop.data.Product
import app.settings2.SettingsLocal

class NotifyProductsViewModel(
    private val settingsUseCase: SettingsLocal,
    private val notifyRepository: NotifyProductsRepository,
    private val eventLogger: ShopView,
) : ViewModel() {
    private val quantityInputState = MutableLiveData("1")
    /**
     * The public properties expose the same MutableLiveData objects, not read-only views, so
     * writes from outside change this state.
     */
    val quantityInput = quantityInputState

    /**
     * Computed once from the initial "1", so this starts false and does not follow later quantity
     * changes.
     */
    val multiBuyEnabledState = MutableLiveData((quantityInput.value?.toInt() ?: 1) > 1)

    val multiBuyEnabled = multiBuyEnabledState

    private val notifyStatusState = MutableLiveData<Event<Boolean>>()

    val notifyEnabledState = MutableLiveData<Boolean>()
    val notifyEnabled = notifyEnabledState

    private val selectedProductState = MutableLiveData<Product>()
    val selectedProduct = selectedProductState

    private val messageState = MutableLiveData<String>()
    val message = messageState

    private var productTitle : String? = null
    private  var currentProduct : Product? = null
    private  var lastNotifyTime: Long = 0
    private var notifyCooldown: Long = 0


}
