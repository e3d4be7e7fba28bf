package com.melvotra.shop.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import kotlinx.coroutines.CoroutineScope

class InvoiceViewModel(
    private val invoicePreparationUseCase: InvoiceUiUseCase,
    private val requestRefundUseCase: InvoiceDetailsUseCase,
    private val orderDetailsUseCase: OrderDetailsUseCase,
    dispatcherProvider: CoroutinesDispatcherProvider,
    currencyManager: CurrencyFormatter,
    internal val resourceHandler: ResourceProvider,
) : BaseViewModel() {
    private val coroutineScope = CoroutineScope(dispatcherProvider.mainDispatcher)
    internal val orderModel = MutableLiveData<OrderModel>()
    internal val orderModelSource = orderModel
    /**
     * Transformations.map runs the mapper only while items has an active observer. Until then
     * currentItems.value is null and the counts below are 0.
     */
    private val items: LiveData<InvoiceUiModel> =
        Transformations.map(
            orderModelSource,
            OrderToInvoiceMapper(this),
        )
    internal var currentItems = items
    internal val showAllRequest = MutableLiveData<Boolean>()
    /**
     * true gives the "view less" text and false the count of non-divider rows, so 4 products and 2
     * dividers give 4. An unset value gives an empty string.
     */
    internal val showAllLabel: LiveData<String> =
        Transformations.map(showAllRequest) { showLess ->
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
    private val showAllEnabled = MutableLiveData(false)
    internal val showAllEnabledLive: LiveData<Boolean> = showAllEnabled
    private val events = MutableLiveData<Event<Unit>>()
    internal val eventsLive: LiveData<Event<Unit>> = events
    /**
     * The toggle starts hidden with an empty label until the fragment sets the state from the
     * order.
     */
    internal val toggleState = MutableLiveData(ItemVisibility.SINGLE_ITEM_HIDDEN)
    internal val toggleStateLive = toggleState
    internal val toggleLabel = MutableLiveData("")
    internal val toggleLabelLive = toggleLabel

    // Invoice items without the divider rows
    private fun filterEntries(uiModel: InvoiceUiModel?): List<InvoiceItem> =
        uiModel?.invoiceProductItems?.filter { it !is InvoiceDividerItem } ?: emptyList()

    // Only the expanded list keeps the toggle visible
    fun updateToggleVisibility(visible: Boolean) {
        showAllEnabled.value = visible
        // The passed value survives only in other states such as TOGGLE_SHOW_LESS. Here it is
        // overwritten with false, so observers may see two updates in one call.
        if (toggleState.value == ItemVisibility.TOGGLE_SHOW_ALL ||
            toggleState.value == ItemVisibility.SINGLE_ITEM_HIDDEN) {
            showAllEnabled.value = false
        }
    }

    fun toggleShowAll() {
        // Ordinals are compared on both sides, so the match still holds if the enum is reordered.
        // A null state falls to the else branch.
        when (toggleState.value?.ordinal) {
            ItemVisibility.TOGGLE_SHOW_LESS.ordinal -> {
                toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                showAllRequest.value = false
                toggleLabel.value = resourceHandler.getFormattedString(
                    R.string.view_all_items,
                    filterEntries(currentItems.value).size
                )
            }
            ItemVisibility.TOGGLE_SHOW_ALL.ordinal -> {
                toggleState.value = ItemVisibility.TOGGLE_SHOW_LESS
                toggleLabel.value = resourceHandler.getString(R.string.view_less)
                // Expanding enables the toggle straight away, while collapsing leaves
                // showAllEnabled as it is.
                showAllEnabled.value = true
                showAllRequest.value = true
            }
            else -> {
                // Any other state, including SINGLE_ITEM_HIDDEN, resets to the hidden toggle with
                // no label.
                toggleState.value = ItemVisibility.SINGLE_ITEM_HIDDEN
                toggleLabel.value = ""
                showAllEnabled.value = false
            }
        }
    }

}
