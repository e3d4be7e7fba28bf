/*
 * Navigation arguments for the invoice screen, holding one optional OrderModel. fromBundle reads
 * it from the "order" key of a Bundle and leaves it null when the key is absent. Equality and
 * hashing handle the null order.
 */
package app.invoice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;
import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.data.OrderModel;

import java.io.Serializable;

public final class InvoiceFragmentArgs implements NavArgs {

    public final OrderModel order;

    public InvoiceFragmentArgs() {
        // The no-argument form gives a null order, the same result fromBundle gives when the key
        // is missing.
        this(null);
    }

    public InvoiceFragmentArgs(final OrderModel order) {
        this.order = order;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoiceFragmentArgs)) return false;
        final InvoiceFragmentArgs otherModel = (InvoiceFragmentArgs) other;
        if (!Intrinsics.areEqual(order, otherModel.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A missing order hashes to 0, matching equals, where two null orders are equal.
        return order == null ? 0 : order.hashCode();
    }

    @Override
    public String toString() {
        return "InvoiceFragmentArgs(" +
                "order=" + order +
        ')';
    }

    public static InvoiceFragmentArgs fromBundle(final Bundle bundle) {
        OrderModel order;
        // The value is read only when the helper reports the "order" key; otherwise order stays
        // null instead of failing.
        if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", InvoiceFragmentArgs.class, "order")) {
            // Guards the raw bundle.get cast below. If OrderModel implemented neither Parcelable
            // nor Serializable, the method throws UnsupportedOperationException instead of
            // reading.
            if (!Parcelable.class.isAssignableFrom(OrderModel.class)
                    && !Serializable.class.isAssignableFrom(OrderModel.class)) {
                throw new UnsupportedOperationException(
                        OrderModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
            order = (OrderModel) bundle.get("order");
        } else {
            order = null;
        }
        return new InvoiceFragmentArgs(order);
    }
}
