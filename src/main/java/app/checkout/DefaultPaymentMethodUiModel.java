/*
 * Immutable pair of the default payment method state and the list of active payment gateways, with
 * value-based equality, hashing and string form.
 */
package app.checkout;

import com.melvotra.shop.data.PaymentGateway;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPaymentMethodUiModel {
    public final List<PaymentGateway> activePaymentGateways;
    public final CheckoutViewState defaultPaymentMethod;

    public DefaultPaymentMethodUiModel(CheckoutViewState checkoutViewState, List<PaymentGateway> list) {
        this.defaultPaymentMethod = checkoutViewState;
        this.activePaymentGateways = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultPaymentMethodUiModel)) {
            return false;
        }
        DefaultPaymentMethodUiModel defaultPaymentMethodUiModel = (DefaultPaymentMethodUiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, and the result is true only when both
        // fields match.
        if (!Intrinsics.areEqual(this.defaultPaymentMethod, defaultPaymentMethodUiModel.defaultPaymentMethod)) {
            return false;
        }
        return Intrinsics.areEqual(this.activePaymentGateways, defaultPaymentMethodUiModel.activePaymentGateways);
    }

    public final int hashCode() {
        // Combines the hashes as defaultPaymentMethod * 31 + gateways; for example, hashes 2 and 5
        // give 2*31+5 = 67, and int overflow simply wraps.
        return this.activePaymentGateways.hashCode() + (this.defaultPaymentMethod.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultPaymentMethodUIModel(defaultPaymentMethod=");
        sb.append(this.defaultPaymentMethod);
        sb.append(", activePaymentGateways=");
        return sb.append(this.activePaymentGateways).append(')').toString();
    }
}
