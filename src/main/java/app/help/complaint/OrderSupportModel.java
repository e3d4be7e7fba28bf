/*
 * Immutable value holding four text fields of an order: id, number, price and creation time.
 * equals, hashCode and toString are built from all four fields. The constructor rejects null for
 * each field, so hashCode can call every field's hashCode with no null test. Two models that are
 * equal field by field therefore always hash alike.
 */
package app.help.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSupportModel {
    public final String orderId;

    public final String orderNumber;

    public final String price;

    public final String createdAt;

    /**
     * Fills all four fields with empty strings, so the no-argument form never trips the null
     * checks in the main constructor.
     */
    public OrderSupportModel() {
        this("", "", "", "");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: for "a", "b", "c", "d" (hashes 97, 98, 99,
        // 100) it gives ((97*31+98)*31+99)*31+100 = 2987074.
        int hashCode = this.orderId.hashCode() * 31;
        int withNumber = (this.orderNumber.hashCode() + hashCode) * 31;
        int withPrice = (this.price.hashCode() + withNumber) * 31;
        return this.createdAt.hashCode() + withPrice;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderUIModelForHelpAndSupport(orderId=");
        sb.append(this.orderId);
        sb.append(", orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }

    public OrderSupportModel(String orderId, String orderNumber, String price, String createdAt) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.price = price;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSupportModel)) {
            return false;
        }
        OrderSupportModel orderSupportModel = (OrderSupportModel) obj;
        // Intrinsics.areEqual is null-safe, though the constructor already keeps every field
        // non-null.
        if (!Intrinsics.areEqual(this.orderId, orderSupportModel.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, orderSupportModel.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderSupportModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, orderSupportModel.createdAt)) {
            return false;
        }
        return true;
    }
}
