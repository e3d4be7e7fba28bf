/*
 * Fills the complaint form's selected-order panel when an order is chosen and starts the view
 * model's handling of that choice. It hides the select prompt, shows the selected-item container,
 * writes number, amount and date into the binding's item row, then launches OrderSelectedCoroutine
 * in the view model's scope. The fragment's binding and currencyManager must both be set before it
 * is invoked.
 */
package app.complaint3;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.currency.CurrencyFormatter;
import app.databinding.ComplaintV2Binding;

import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;

public final class SelectedOrderBinder extends Lambda implements Function1 {
    public final ComplaintV2Fragment fragment;

    public SelectedOrderBinder(ComplaintV2Fragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListingModel order = (OrderListingModel) obj;
        Intrinsics.checkNotNullParameter(order, "order");
        ComplaintV2Fragment frag = this.fragment;
        ComplaintV2Binding complaintV2Binding = frag.binding;
        // An unset binding throws here, before any view has changed.
        if (complaintV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = complaintV2Binding.tvContainerSelect;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvContainerSelect");
        ViewUtils.setVisible(textView, false);
        ComplaintV2Binding complaintV2Binding2 = frag.binding;
        if (complaintV2Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = complaintV2Binding2.containerSelectedIem;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.containerSelectedIem");
        ViewUtils.setVisible(linearLayout, true);
        ComplaintV2Binding complaintV2Binding3 = frag.binding;
        if (complaintV2Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The number is written before currencyManager is checked, so a missing formatter leaves
        // the panel switched and only partly filled when the error is thrown.
        complaintV2Binding3.item.orderNumberView.setText(order.getNumber());
        TextView textView2 = complaintV2Binding3.item.amountView;
        CurrencyFormatter currencyFormatter = frag.currencyManager;
        if (currencyFormatter != null) {
            // The amount is formatted with the order's own symbol and precision, as in the order
            // selection sheet's rows.
            textView2.setText(currencyFormatter.formatWithSymbol(order.getTotal(), order.getCurrencySymbol(), order.getDecimalPrecision(), false));
            complaintV2Binding3.item.dateView.setText(order.formatCreatedAt());
            ComplaintV2ViewModel viewModel2 = frag.getViewModel();
            // The empty context adds nothing, so the coroutine uses viewModelScope's dispatcher
            // and is cancelled when the view model is cleared; the default start schedules it at
            // once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OrderSelectedCoroutine(viewModel2, order).run((Continuation) cont));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
        throw null;
    }
}
