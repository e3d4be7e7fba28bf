/*
 * Navigation action to the invoice fragment that carries one OrderModel under the key "order".
 * getArguments chooses how to store the order at run time, from the interfaces OrderModel
 * implements. Equality compares the orders with a check that tolerates null.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;

import java.io.Serializable;

public final class NavToInvoiceFragmentArgs implements NavDirections {

  public final OrderModel order;

  public NavToInvoiceFragmentArgs(OrderModel order) {
    this.order = order;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Parcelable is tested first, so a class that implements both interfaces is stored as a
    // Parcelable; the cast through Object compiles whatever OrderModel's declared supertypes are.
    if (Parcelable.class.isAssignableFrom(OrderModel.class)) {
      Parcelable parcelable = (Parcelable) (Object) order;
      bundle.putParcelable("order", parcelable);
    } else if (Serializable.class.isAssignableFrom(OrderModel.class)) {
      bundle.putSerializable("order", order);
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append(OrderModel.class.getName());
      sb.append(" must implement Parcelable or Serializable or must be an Enum.");
      throw new UnsupportedOperationException(sb.toString());
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_to_invoice_fragment;
  }

  public int hashCode() {
    return order.hashCode();
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NavToInvoiceFragmentArgs)) {
      return false;
    }
    NavToInvoiceFragmentArgs other = (NavToInvoiceFragmentArgs) object;
    // Intrinsics.areEqual counts two null orders as equal and otherwise calls order.equals.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(order, other.order)) {
      return false;
    }
    return true;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionNavToInvoiceFragment(");
    builder.append("order=");
    builder.append(order);
    builder.append(")");
    return builder.toString();
  }
}
