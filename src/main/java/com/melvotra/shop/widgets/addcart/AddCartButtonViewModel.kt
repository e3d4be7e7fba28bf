/*
 * Keeps one product's cart state. setProduct stores the product, derives an AddCartButtonUiModel
 * from its quantity and stock, and starts a detail load. A click goes through onAddToCartClicked
 * to addProductToCart, which either posts a category event or bumps the quantity, saves the
 * product through repository.dao and logs on coroutineScope. Results reach the view as LiveData,
 * and each public stream shares its MutableLiveData with a private getter. Every method that reads
 * product needs setProduct to have run first.
 */
package com.melvotra.shop.widgets.addcart

import addcart.AddCartButtonUiModel
import addcart.AddCartViewModel
import addcart.CustomViewState
import addcart.LoadProductDetailCoroutine
import addcart.LogAddClickEventCoroutine
import addcart.LogCartUpdatedEventCoroutine
import addcart.ModelHolder
import addcart.SendEventsCoroutine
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

class AddCartButtonViewModel(
    val repository: ModelHolder,
    @JvmField val resourceHandler: ResourceProvider,
    val selectedCategoryIdentifier: CategoryTypeStore,
    val logAdClickUseCase: LogAdClickEventUseCase?,
    val eventLogger: ShopView,
    @JvmField val coroutineScope: CoroutineScope,
    val currency : CurrencyFormatter
) : AddCartViewModel<CustomViewState>, StateListener {


    var pageSource: String =""
    val mutableState = MutableLiveData(AddCartButtonUiModel())
    private val state: LiveData<AddCartButtonUiModel>
                                                                get() = mutableState

    // The notify button's request (AddCartButtonBinding2) is posted here; addedProducts hands it on.
    @JvmField
    val mutableAddResult = MutableLiveData<Event<Product>>()

    private val addResult : LiveData<Event<Product>>
                                                                get() = mutableAddResult

    @JvmField val mutableMessage = MutableLiveData<Event<String>>()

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

    // The names AddCartViewBase observes: dialogRequests opens RemovedCartItemsDialog (another
    // category's product), bindRequests goes to the listener's age check, clickedProducts to its
    // prescription check.
    @JvmField val screenState: LiveData<AddCartButtonUiModel> = mutableState
    @JvmField val addedProducts: LiveData<Event<Product>> = mutableAddResult
    @JvmField val messages: LiveData<Event<String>> = mutableMessage
    @JvmField val bindRequests: LiveData<Event<Product>> = mutableSoldOut
    @JvmField val dialogRequests: LiveData<Event<Product>> = mutableLimitReached
    @JvmField val clickedProducts: LiveData<Event<Product>> = mutableMaxReached


    /**
     * Only the product-detail load is tracked here: setProduct cancels the previous one before
     * launching, and onCleared cancels it, while the coroutines from the add path are not stored.
     */
    private var job: Job? = null
    /**
     * The setter gets a different JVM name because a plain setProduct(Product) setter would clash
     * with the setProduct function below.
     */
    @set:JvmName("assignProduct") lateinit var product: Product
    private suspend fun LogAddClickEventCoroutine() {

            withContext(Dispatchers.IO) {

                LogAddClickEventCoroutine(this@AddCartButtonViewModel)()

            }
    }

    override fun onAddToCart() {
        addProductToCart()
    }

    override fun getState(): CustomViewState {
        return CustomViewState(state.value)
    }

    override fun restoreState(state: CustomViewState?) {
        // A null state leaves the model null, since the safe call yields null, and this setter
        // must run on the main thread.
        this.mutableState.value = (state as CustomViewState?)?.model
    }

    override fun onCleared() {
        job?.cancel()
    }

    fun setProduct(product: Product) {
        this.product = product
        this.mutableState.value = computeState()
        job?.cancel()
        job = coroutineScope.launch {


            LoadProductDetailCoroutine(this@AddCartButtonViewModel)()

        }

    }



    private suspend fun LogCartUpdatedEventCoroutine() = coroutineScope {
        LogCartUpdatedEventCoroutine(this@AddCartButtonViewModel)()

    }

    fun refreshCartState() {
        // postValue may be called off the main thread; the update arrives later, and if several
        // posts come before then only the last is kept.
        mutableState.postValue(computeState())
    }
    // AddCartTask: the refresh after RemovedCartItemsDialog.
    fun refresh() = refreshCartState()


    /**
     * For example, quantity 0 with stock gives isAddToCard true and count 0, and quantity 3 with
     * stockQuantity 3 gives isPlusMinus and disablePlus true.
     */
    fun computeState(): AddCartButtonUiModel {
        return AddCartButtonUiModel(
            isAddToCard = product.quantity == 0 && product.isInStock(),
            isPlusMinus = product.quantity > 0,
            isNotify = product.isLowStock() && product.quantity.hasItems(),
            isRequested = product.replenishmentUnits > 0,
            disablePlus = product.quantity >= product.stockQuantity,
            count = product.quantity
        )
    }
    fun addProductToCart() {
        // If the stored category is a valid id that differs from the product's mega category, a
        // dialogRequests event is posted and the cart stays unchanged. If it is 0L, the product's
        // category is adopted instead, so later products are checked against it.
        val selectedCategoryId = selectedCategoryIdentifier.categoryType
            if (selectedCategoryId.isValidId()) {
                if (selectedCategoryId != product.getMegaCategoryId()) {
                    mutableLimitReached.value = Event(product)
                    return
                }
            }
            if (selectedCategoryId == 0L) {
                selectedCategoryIdentifier.categoryType = product.getMegaCategoryId()
            }
        coroutineScope.launch {
            // Incremented before insertProduct so the saved row carries the new count; this method
            // itself does not recompute mutableState.
            product.quantity++

                repository.dao.insertProduct(product)


            LogCartUpdatedEventCoroutine()
            SendEventsCoroutine(coroutineScope, this@AddCartButtonViewModel)()

        }
    }

    fun onAddToCartClicked(){

       // An age-verified product only posts a bindRequests event and is neither added nor logged,
       // while a prescription product posts clickedProducts and is still added at once.
       if (product.ageVerification){
           mutableSoldOut.postValue(Event(product))
       }
       else{
           if (product.prescriptionRequired) {
               mutableMaxReached.postValue(Event(product))
           }
           // This runs on the caller's thread, and its category check sets LiveData.value, so this
           // method must be called on the main thread; the click log below is launched even when
           // that check stopped the add.
           addProductToCart()
           coroutineScope.launch {
               LogAddClickEventCoroutine()
           }

       }
    }

}
