/*
 * Function that opens an InvoiceFragment for an OrderModel over the activity's whole content area.
 * It passes the model in the arguments bundle and adds the transaction to the back stack, so Back
 * pops the invoice; it returns Unit.
 */
package app.order.track;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.invoice.InvoiceFragment;
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInvoiceAction extends Lambda implements Function1 {
    public final OrderStatusTrackingActivity activity;

    public ShowInvoiceAction(OrderStatusTrackingActivity orderStatusTrackingActivity) {
        super(1);
        this.activity = orderStatusTrackingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderModel orderModel = (OrderModel) obj;
        // A null model throws before any fragment is built.
        Intrinsics.checkNotNullParameter(orderModel, "it");
        OrderStatusTrackingActivity orderStatusTrackingActivity = this.activity;
        int i = OrderStatusTrackingActivity.DEFAULT_VALUE;
        InvoiceFragment.Companion companion = InvoiceFragment.Companion;
        Bundle bundle = new Bundle();
        // putSerializable needs OrderModel to be Serializable.
        bundle.putSerializable("ORDER_MODEL", orderModel);
        InvoiceFragment invoiceFragment = new InvoiceFragment();
        invoiceFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = orderStatusTrackingActivity.getSupportFragmentManager();
        // Adds the invoice over the whole content view and puts it on the back stack.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Uses add rather than replace, so existing content views stay beneath; the tag lets
        // findFragmentByTag("InvoiceFragment") locate the fragment.
        transaction.add(android.R.id.content, invoiceFragment, "InvoiceFragment");
        transaction.addToBackStack(null);
        // commit runs asynchronously and throws IllegalStateException if the activity has already
        // saved its state.
        transaction.commit();
        return Unit.INSTANCE;
    }
}
