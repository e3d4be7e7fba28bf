package com.melvotra.shop.widgets.addcart

import addcart.AddCartButtonUiModel
import addcart.AddCartViewModel
import addcart.CustomViewState
import addcart.ModelHolder
import addcart.StateListener
import addcart.ViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import app.warning2.CategoryTypeStore
import app.warning2.Event
import app.warning2.ResourceProvider
import com.melvotra.shop.data.Product
import extensions.hasItems
import extensions.isValidId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddCartButtonViewModel(
    val repository: ModelHolder,
    private val resourceHandler: ResourceProvider,
    val selectedCategoryIdentifier: CategoryTypeStore,
    private val tracker: LogAdClickEventUseCase?,
    private val eventLogger: ShopView,
    private val coroutineScope: CoroutineScope,
    val currency : CurrencyFormatter
) : AddCartViewModel, StateListener {


    var pageSource: String =""
    private val mutableState = MutableLiveData(AddCartButtonUiModel())
    private val state: LiveData<AddCartButtonUiModel>
                                                                get() = mutableState

    private val mutableAddResult = MutableLiveData<Event<Product>>()

    private val addResult : LiveData<Event<Product>>
                                                                get() = mutableAddResult

    private val mutableMessage = MutableLiveData<Event<String>>()

    private val message : LiveData<Event<String>>
                                                                get() = mutableMessage
    private val mutableSoldOut = MutableLiveData<Event<Product>>()

    private val soldOut : LiveData<Event<Product>>
                                                                get() = mutableSoldOut

    private val mutableLimitReached = MutableLiveData<Event<Product>>()

    val limitReached : LiveData<Event<Product>>
                                                                get() = mutableLimitReached

    private val mutableMaxReached = MutableLiveData<Event<Product>>()
    private val maxReached : LiveData<Event<Product>>
                                                                get() = mutableMaxReached


    private var job: Job? = null
    lateinit var product: Product
    private suspend fun LogAddClickEventCoroutine() {

            withContext(Dispatchers.IO) {

                Timber.tag("TAG").d("logging event")

            }
    }

    override fun onAddToCart() {
        addProductToCart()
    }

    override fun getState(): CustomViewState {
        return CustomViewState(state.value)
    }

    /**
     * A null state sets the model to null instead of keeping the old one.
     */
    override fun onStateChanged(state: ViewState?) {
        this.mutableState.value = (state as CustomViewState?)?.model
    }

    override fun onCleared() {
        job?.cancel()
    }

    fun setProduct(product: Product) {
        this.product = product
        this.mutableState.value = computeState()
        // Cancels the previous product's job so only the latest setProduct call keeps its
        // coroutine.
        job?.cancel()
        job = coroutineScope.launch {


            Timber.tag("TAG").d("getting product")

        }

    }



    private suspend fun LogCartUpdatedEventCoroutine() = coroutineScope {
        Timber.tag("TAG").d("logging event")

    }

    /**
     * Example: quantity 0 and in stock enables the insert button; quantity 3 with stockQuantity 3
     * disables adding more.
     */
    fun computeState(): AddCartButtonUiModel {
        return AddCartButtonUiModel(
            insertToCardToEnable = product.quantity == 0 && product.isInStock,
            quantityControlToEnable = product.quantity > 0,
            highStockEnable = product.isLowStock && product.quantity.hasItems(),
            replenishIndicatorEnable = product.replenishmentUnits > 0,
            addMoreToCartDisable = product.quantity >= product.stockQuantity,
            guideDate = product.quantity
        )
    }
    fun addProductToCart() {
        val selectedCategoryId = selectedCategoryIdentifier.categoryType
            // A valid selected category that differs from the product's blocks the add:
            // limitReached fires and nothing is added.
            if (selectedCategoryId.isValidId()) {
                if (selectedCategoryId != product.megaCategoryId) {
                    mutableLimitReached.value = Event(product)
                    return
                }
            }
            // With no category chosen yet, the first product added sets it, so later products must
            // match it.
            if (selectedCategoryId == 0L) {
                selectedCategoryIdentifier.categoryType = product.megaCategoryId
            }
        // Quantity is raised inside the coroutine before addToCart, so the repository receives the
        // new count.
        coroutineScope.launch {
            product.quantity++

                repository.addToCart(product)


            LogCartUpdatedEventCoroutine()

        }
    }

    fun onAddToCartClicked(){

       // Age-verified products only post soldOut and are never added here.
       if (product.ageVerification){
           mutableSoldOut.postValue(Event(product))
       }
       else{
           // Prescription products post maxReached but are still added on the next line.
           if (product.prescriptionRequired) {
               mutableMaxReached.postValue(Event(product))
           }
           addProductToCart()
           coroutineScope.launch {
               LogAddClickEventCoroutine()
           }

       }
    }

}
