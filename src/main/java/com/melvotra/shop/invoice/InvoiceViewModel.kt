/*
 * Holds the invoice screen's state, with LiveData chains fed by one order. An OrderModel written
 * into orderModel is mapped by OrderToInvoiceMapper into items. ExpandedListMapper then turns
 * items into products, trimmed or expanded according to showAllRequest. toggleShowAll moves
 * toggleState, toggleLabel, showAllRequest and showAllEnabled together between show-all and
 * show-less, and updateToggleVisibility keeps showAllEnabled false outside show-less.
 * handleRefundResult turns a refund Resource into loading changes and one-shot toast and
 * report-button events.
 */
package com.melvotra.shop.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.currency.CurrencyFormatter
import app.invoice.InvoiceDetailsUseCase
import app.invoice.InvoiceDividerItem
import app.invoice.InvoiceItem
import app.invoice.InvoiceUiModel
import app.invoice.InvoiceUiUseCase
import app.invoice.ItemVisibility
import app.invoice.OrderDetailsUseCase
import app.invoice.OrderToInvoiceMapper
import app.product.base.BaseViewModel
import app.shop.model.CoroutinesDispatcherProvider
import app.warning2.Event
import app.warning2.ResourceProvider
import app.invoice.ExpandedListMapper
import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import kotlinx.coroutines.CoroutineScope

class InvoiceViewModel(
    val invoicePreparationUseCase: InvoiceUiUseCase,
    internal val requestRefundUseCase: InvoiceDetailsUseCase,
    internal val orderDetailsUseCase: OrderDetailsUseCase,
    dispatcherProvider: CoroutinesDispatcherProvider,
    currencyManager: CurrencyFormatter,
    internal val resourceHandler: ResourceProvider,
) : BaseViewModel() {
    @JvmField internal val coroutineScope = CoroutineScope(dispatcherProvider.mainDispatcher)
    internal val orderModel = MutableLiveData<OrderModel>()
    internal val orderModelSource = orderModel
    /**
     * switchMap drops the mapper's previous source whenever a new order arrives, so only the
     * latest order feeds items and everything derived from it.
     */
    private val items: LiveData<InvoiceUiModel> =
        orderModelSource.switchMap(
            OrderToInvoiceMapper(this)::apply,
        )
    internal var currentItems = items
    internal val showAllRequest = MutableLiveData<Boolean>()
    /**
     * The count is taken from currentItems when showAllRequest changes, not when items change; a
     * null request, before any value is set, gives an empty label.
     */
    internal val showAllLabel: LiveData<String> =
        showAllRequest.map { showLess ->
            when (showLess) {
                true -> resourceHandler.getString(R.string.view_less)
                false ->
                    resourceHandler.getFormattedString(
                        R.string.view_all_items,
                        filterEntries(currentItems.value).size,
                    )

                else -> ""
            }
        }
    /**
     * Starts false, so the toggle stays off until toggleShowAll expands the list or
     * updateToggleVisibility is called in the show-less state.
     */
    private val showAllEnabled = MutableLiveData(false)
    internal val showAllEnabledLive: LiveData<Boolean> = showAllEnabled
    private val events = MutableLiveData<Event<Unit>>()
    internal val eventsLive: LiveData<Event<Unit>> = events
    /**
     * Starts at SINGLE_ITEM_HIDDEN, so a toggleShowAll call before a state is set falls into the
     * reset branch.
     */
    internal val toggleState = MutableLiveData(ItemVisibility.SINGLE_ITEM_HIDDEN)
    internal val toggleStateLive = toggleState
    internal val toggleLabel = MutableLiveData("")
    internal val toggleLabelLive = toggleLabel

    // The names the layouts' bindings and the Java callbacks read.
    @JvmField val resourceProvider = resourceHandler
    @JvmField val uiModel = items
    @JvmField val invoiceState = items
    @JvmField val refundOrder = orderModel
    @JvmField val order = orderModel
    @JvmField val viewAllLabel = toggleLabel
    @JvmField val invoiceTotal = toggleLabel
    @JvmField val detailsListLoadingState = toggleState
    @JvmField val invoiceItemVisibility = showAllEnabledLive
    @JvmField val loading = isLoading
    @JvmField val actionClickEvent = events

    /**
     * The invoice rows the list shows: all of them once expanded, only the first while collapsed.
     */
    @JvmField val products: LiveData<List<InvoiceItem?>> = showAllRequest.switchMap { expanded ->
        items.map(ExpandedListMapper(expanded, this)::apply)
    }

    private val toast = MutableLiveData<Event<String>>()
    internal val toastLive: LiveData<Event<String>> = toast
    private val reportButton = MutableLiveData<Event<Boolean>>()
    internal val reportButtonLive: LiveData<Event<Boolean>> = reportButton

    fun flattenItems(uiModel: InvoiceUiModel?): List<InvoiceItem> = filterEntries(uiModel)

    fun onActionClick() = toggleShowAll()

    /**
     * A refund request's result: the loader follows Loading, the server's message shows as a
     * toast, a success goes on to [onSuccess] and a failure gives the report button back.
     */
    fun handleRefundResult(result: Resource<BaseResponse>, onSuccess: (BaseResponse) -> Unit) {
        when (result) {
            is Resource.Loading -> setLoading(true)
            is Resource.Success -> {
                setLoading(false)
                // A success without a message shows no toast, but onSuccess still runs.
                result.data.message?.let { toast.value = Event(it) }
                onSuccess(result.data)
            }
            is Resource.Error -> {
                setLoading(false)
                toast.value = Event(result.exception.message ?: "")
                // The report button is only handed back on Error; Loading, Success and Empty never
                // post to reportButton.
                reportButton.value = Event(true)
            }
            is Resource.Empty -> setLoading(false)
        }
    }

    // Invoice items without the divider rows
    private fun filterEntries(uiModel: InvoiceUiModel?): List<InvoiceItem> =
        uiModel?.invoiceProductItems?.filter { it !is InvoiceDividerItem } ?: emptyList()

    // Only the expanded list keeps the toggle visible
    fun updateToggleVisibility(visible: Boolean) {
        // With visible true and TOGGLE_SHOW_LESS the value stays true; with TOGGLE_SHOW_ALL or
        // SINGLE_ITEM_HIDDEN it is set and then forced back to false.
        showAllEnabled.value = visible
        if (toggleState.value == ItemVisibility.TOGGLE_SHOW_ALL ||
            toggleState.value == ItemVisibility.SINGLE_ITEM_HIDDEN) {
            showAllEnabled.value = false
        }
    }

    fun toggleShowAll() {
        // States are matched by ordinal, and a null state goes to the else branch.
        when (toggleState.value?.ordinal) {
            // Collapsing: with three product rows and two dividers, the label count is 3, because
            // filterEntries drops the dividers.
            ItemVisibility.TOGGLE_SHOW_LESS.ordinal -> {
                toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                showAllRequest.value = false
                toggleLabel.value = resourceHandler.getFormattedString(
                    R.string.view_all_items,
                    filterEntries(currentItems.value).size
                )
            }
            // Expanding: showAllRequest becoming true makes products rebuild through
            // ExpandedListMapper with the full list.
            ItemVisibility.TOGGLE_SHOW_ALL.ordinal -> {
                toggleState.value = ItemVisibility.TOGGLE_SHOW_LESS
                toggleLabel.value = resourceHandler.getString(R.string.view_less)
                showAllEnabled.value = true
                showAllRequest.value = true
            }
            else -> {
                // Any other state, including SINGLE_ITEM_HIDDEN, clears the label and disables the
                // toggle without touching showAllRequest.
                toggleState.value = ItemVisibility.SINGLE_ITEM_HIDDEN
                toggleLabel.value = ""
                showAllEnabled.value = false
            }
        }
    }

}
