/*
 * Row model for the orders list that holds either an order with its type or a header. Order rows
 * keep the type they are given and have no header. Header rows always have type 4 and no order.
 * Equality and hashing combine all three fields, so two rows match only when order, type and
 * header all match. toString prints the type through a name lookup.
 */
package app.orders;

import androidx.activity.result.OrderTypes;

import com.melvotra.shop.orders.OrderListingModel;

import kotlin.jvm.internal.Intrinsics;
import enums.ModeCodes;

public final class OrderUiModel {
    public final OrderHeader header;
    public final OrderListingModel orderModel;
    /**
     * The row kind; OrderTypes maps it to a name and to the ordinal the adapter uses, and 4 marks
     * a header row.
     */
    public final int type;

    public OrderUiModel(OrderListingModel orderListingModel, int type) {
        this.orderModel = orderListingModel;
        this.type = type;
        this.header = null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderUiModel(orderModel=");
        builder.append(this.orderModel);
        builder.append(", type=");
        builder.append(OrderTypes.nameOf(this.type));
        builder.append(", header=");
        builder.append(this.header);
        builder.append(')');
        return builder.toString();
    }

    public OrderUiModel(OrderHeader orderHeader) {
        this.orderModel = null;
        this.type = 4;
        this.header = orderHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderUiModel)) {
            return false;
        }
        OrderUiModel orderUiModel = (OrderUiModel) obj;
        return Intrinsics.areEqual(this.orderModel, orderUiModel.orderModel) && this.type == orderUiModel.type && Intrinsics.areEqual(this.header, orderUiModel.header);
    }

    @Override
    public int hashCode() {
        OrderListingModel orderListingModel = this.orderModel;
        int headerHash = 0;
        // For an order row with order hash h and type t, the result is (hashOf(t) + h * 31) * 31
        // plus the header hash. A null order or header counts as 0.
        int result = (ModeCodes.hashOf(this.type) + ((orderListingModel == null ? 0 : orderListingModel.hashCode()) * 31)) * 31;
        OrderHeader orderHeader = this.header;
        if (orderHeader != null) {
            headerHash = orderHeader.hashCode();
        }
        return result + headerHash;
    }
}
