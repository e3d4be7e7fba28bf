/*
 * Keeps an order, its invoice details, a product list, an expanded flag, an item-list mode and a
 * toggle label, each in a g0 paired with a LiveData view of the same object. observeOrderDetails
 * joins the prepared-invoice d with an app-settings d into a k driven by an OrderDetailsCollector.
 * applyInvoiceDetails stores the details and wraps their items in a Resource.
 * toggleItemsVisibility cycles the mode from SINGLE_ITEM_HIDDEN to TOGGLE_SHOW_ALL to
 * TOGGLE_SHOW_LESS and back, rewriting products, label and expanded flag at each step. setExpanded
 * keeps the flag at false while either toggle mode holds.
 */
package com.melvotra.shop.ui.invoice;

import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.Product;

import g.a.a.b.c.InvoiceDetails;
import g.a.a.b.c.InvoicePreparationUseCase;
import g.a.a.b.c.ItemListMode;
import g.a.a.b.c.OrderDetailsCollector;
import g.a.a.b.c.OrderDetailsUseCase;
import g.a.a.b.c.RequestRefundUseCase;
import g.a.a.b.o.InvoiceItem;
import g.a.a.f1.AppSettingsUseCase;
import g.a.a.l0.BaseViewModel;
import g.a.a.o1.c.Resource;
import g.a.a.p0.Event;
import g.a.a.p0.StringResolver;
import g.a.a.q0.CoroutineDispatcherProvider;
import g.a.b.SelectionState;

import java.util.ArrayList;
import java.util.List;

import o0.a.d0;
import o0.a.e2.d;
import o0.a.e2.k;

import r.t;
import r.v.g_2;

import s0.r.g0;

public final class NewInvoiceViewModel extends BaseViewModel {

    /**
     * Each LiveData field is assigned the same object as its g0 partner, so outside code sees only
     * the LiveData type; invoiceDetailsData is the one pair member that is not final.
     */
    public final g0<OrderModel> order;
    public final LiveData<OrderModel> orderData;

    public final g0<InvoiceDetails> invoiceDetails;
    public LiveData<InvoiceDetails> invoiceDetailsData;

    public final g0<List<Product>> products;
    public final LiveData<List<Product>> productsData;

    public final g0<Boolean> expanded;
    public final LiveData<Boolean> expandedData;

    public final g0<ItemListMode> toggleState;
    public final LiveData<ItemListMode> toggleStateData;

    public final g0<String> toggleLabel;
    public final LiveData<String> toggleLabelData;

    public final InvoicePreparationUseCase invoicePreparationUseCase;
    public final RequestRefundUseCase requestRefundUseCase;
    public final OrderDetailsUseCase orderDetailsUseCase;
    public final CoroutineDispatcherProvider coroutineDispatcherProvider;
    public final SelectionState currencyManager;
    public final StringResolver resourceHandler;
    public final AppSettingsUseCase appSettingsUseCase;

    public final d0 viewModelScope;

    public final g0<Event<t>> event;
    public final LiveData<Event<t>> eventData;

    public final g0<Resource<List<InvoiceItem>>> _invoiceItems;

    public NewInvoiceViewModel(
            InvoicePreparationUseCase invoicePreparationUseCase,
            RequestRefundUseCase requestRefundUseCase,
            OrderDetailsUseCase orderDetailsUseCase,
            CoroutineDispatcherProvider coroutineDispatcherProvider,
            SelectionState currencyManager,
            StringResolver resourceHandler,
            AppSettingsUseCase appSettingsUseCase) {

        this.invoicePreparationUseCase = invoicePreparationUseCase;
        this.requestRefundUseCase = requestRefundUseCase;
        this.orderDetailsUseCase = orderDetailsUseCase;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.currencyManager = currencyManager;
        this.resourceHandler = resourceHandler;
        this.appSettingsUseCase = appSettingsUseCase;

        _invoiceItems = new g0<>();
        viewModelScope = r.a.a.a.v0.m.n1.c.c(coroutineDispatcherProvider.dispatcher);

        order = new g0<>();
        orderData = order;

        invoiceDetails = new g0<>();
        invoiceDetailsData = invoiceDetails;

        products = new g0<>();
        productsData = products;

        expanded = new g0<>(false);
        expandedData = expanded;

        event = new g0<>();
        eventData = event;

        // Starting at SINGLE_ITEM_HIDDEN with an empty label and expanded false means the first
        // toggleItemsVisibility call takes its first branch.
        toggleState = new g0<>(ItemListMode.SINGLE_ITEM_HIDDEN);
        toggleStateData = toggleState;

        toggleLabel = new g0<>("");
        toggleLabelData = toggleLabel;
    }

    /**
     * Static and given the model explicitly; the invoice d is the use case's prepare result passed
     * with that use case's own dispatcher to L, and the settings d comes from observing with
     * Boolean.FALSE.
     */
    public static final d observeOrderDetails(NewInvoiceViewModel model, OrderModel order) {
        InvoicePreparationUseCase preparationUseCase = model.invoicePreparationUseCase;
        d invoiceFlow = r.a.a.a.v0.m.n1.c.L(preparationUseCase.prepare(order), preparationUseCase.dispatcher);

        d appSettingsFlow = model.appSettingsUseCase.observe(Boolean.FALSE);

        // The collector is handed the model and a null second argument.
        return new k(invoiceFlow, appSettingsFlow, new OrderDetailsCollector(model, null));
    }

    /**
     * Details go through l while the items go through j, two different calls on g0.
     */
    public static final void applyInvoiceDetails(NewInvoiceViewModel model, InvoiceDetails details) {
        model.invoiceDetails.l(details);

        List items = details.items;
        // A null item list is replaced by r.v.k.a_4, so the Resource never wraps null.
        model._invoiceItems.j(new Resource<>(items == null ? r.v.k.a_4 : items));
    }

    public final void toggleItemsVisibility() {
        // A null mode matches neither comparison and falls into the last branch, which resets to
        // SINGLE_ITEM_HIDDEN.
        ItemListMode currentMode = toggleState.d();

        if (currentMode == ItemListMode.SINGLE_ITEM_HIDDEN) {
            toggleState.l(ItemListMode.TOGGLE_SHOW_ALL);

            OrderModel current = order.d();
            // The list always has exactly one slot, holding g_2.s of the order's products or null
            // when the order or its product list is null.
            products.l(g_2.I(new Product[]{current != null && current.products != null ? g_2.s(current.products) : null}));
            OrderModel counted = order.d();
            // The label count is the full product count, e.g. 3 for an order with three products,
            // and 0 when there is no order or product list.
            toggleLabel.l(resourceHandler.getString(R.string.view_all_items,
                    new Object[]{counted != null && counted.products != null ? counted.products.size() : 0}));

        } else if (currentMode == ItemListMode.TOGGLE_SHOW_ALL) {
            toggleState.l(ItemListMode.TOGGLE_SHOW_LESS);
            toggleLabel.l(resourceHandler.getString(R.string.view_less));
            expanded.l(true);

            List<Product> allItems = null;
            OrderModel orderModel = order.d();
            // With no order or no product list, allItems stays null and that null is passed to
            // products.
            if (orderModel != null && orderModel.products != null) {

                // List comes as a COPY, not a reference
                allItems = new ArrayList<>(t0.a.a.c.a.E(orderModel.products, 10));
                // The Product objects are not copied: key and currency are written onto the same
                // instances the order holds, and order is read again on every pass.
                for (Product item : orderModel.products) {
                    OrderModel current = order.d();
                    if (current != null) {
                        item.key = current.orderId;
                        item.setCurrency(current.currency);
                    }
                    allItems.add(item);
                }
            }
            products.l(allItems);

        } else {
            // Reached from TOGGLE_SHOW_LESS or a null mode, this clears the label and the expanded
            // flag.
            toggleState.l(ItemListMode.SINGLE_ITEM_HIDDEN);
            toggleLabel.l("");
            expanded.l(false);
        }
    }

    public final void setExpanded(boolean isExpanded) {
        expanded.l(isExpanded);
        ItemListMode currentMode = toggleState.d();
        // In either toggle mode the caller's value is followed by false, so the flag ends up false
        // whatever was passed.
        if (currentMode == ItemListMode.TOGGLE_SHOW_LESS || currentMode == ItemListMode.TOGGLE_SHOW_ALL) {
            expanded.l(false);
        }
    }
}
