/*
 * Navigation directions from the orders screen to the invoice screen, carrying one optional order
 * as the "order" argument. Two instances are equal when their orders are equal, and null orders
 * match each other.
 */
package app.orders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToInvoiceDirections implements NavDirections {
    public final OrderModel order;

    @Override // java.lang.Object
    public int hashCode() {
        OrderModel orderModel = this.order;
        // A null order hashes to 0, consistent with equals treating two null orders as equal.
        if (orderModel == null) {
            return 0;
        }
        return orderModel.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToInvoiceDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.order, ((NavigateToInvoiceDirections) obj).order);
    }

    public NavigateToInvoiceDirections(OrderModel orderModel) {
        this.order = orderModel;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_ordersFragment_to_invoiceFragment;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionOrdersFragmentToInvoiceFragment(order=" + this.order + ')';
    }

    /**
     * The no-argument form leaves order null; getArguments then puts that null under "order" when
     * OrderModel is Parcelable or Serializable.
     */
    public NavigateToInvoiceDirections() {
        this.order = null;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        OrderModel orderModel = this.order;
        // The type check picks the Bundle method: Parcelable wins if OrderModel implements both,
        // and if it implements neither the bundle is returned empty.
        if (Parcelable.class.isAssignableFrom(OrderModel.class)) {
            bundle.putParcelable("order", (Parcelable) (Object) orderModel);
        } else if (Serializable.class.isAssignableFrom(OrderModel.class)) {
            bundle.putSerializable("order", orderModel);
        }
        return bundle;
    }
}
