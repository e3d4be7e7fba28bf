/*
 * Binds an OrderModel to an optional three-argument callback and exposes it as a function of a
 * Boolean and an Integer; each invoke forwards both values together with the stored order.
 */
package app.rating;

import com.melvotra.shop.data.OrderModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrderCallbackAction extends Lambda<Unit> implements Function2<Boolean, Integer, Unit> {
    public final Function3<OrderModel, Boolean, Integer, Unit> callback;
    public final OrderModel order;

    @Override
    public final Unit invoke(Boolean obj, Integer obj2) {
        // Unboxing throws if either argument is null.
        boolean booleanValue = obj.booleanValue();
        int intValue = obj2.intValue();
        Function3<OrderModel, Boolean, Integer, Unit> callback = this.callback;
        // A null callback makes invoke do nothing but return Unit.
        if (callback != null) {
            callback.invoke(this.order, booleanValue, intValue);
        }
        return Unit.INSTANCE;
    }

    public OrderCallbackAction(Function3<? super OrderModel, ? super Boolean, ? super Integer, Unit> callback, OrderModel orderModel) {
        super(2);
        this.callback = (Function3<OrderModel, Boolean, Integer, Unit>) callback;
        this.order = orderModel;
    }
}
