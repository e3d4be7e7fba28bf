/*
 * Pairs an OrderModel with an optional callback that takes the order, a Boolean and an Integer,
 * and presents it as a two-argument function of the Boolean and the Integer.
 */
package app.rating;

import com.melvotra.shop.data.OrderModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrderStatusCallbackAction extends Lambda<Unit> implements Function2<Boolean, Integer, Unit> {
    public final Function3<OrderModel, Boolean, Integer, Unit> callback;
    public final OrderModel order;

    @Override
    public final Unit invoke(Boolean obj, Integer obj2) {
        // Throws on a null argument, since both values are unboxed before the callback check.
        boolean booleanValue = obj.booleanValue();
        int intValue = obj2.intValue();
        Function3<OrderModel, Boolean, Integer, Unit> callback = this.callback;
        // With no callback set, invoke returns Unit without side effects.
        if (callback != null) {
            callback.invoke(this.order, booleanValue, intValue);
        }
        return Unit.INSTANCE;
    }

    public OrderStatusCallbackAction(Function3<? super OrderModel, ? super Boolean, ? super Integer, Unit> callback, OrderModel orderModel) {
        super(2);
        this.callback = (Function3<OrderModel, Boolean, Integer, Unit>) callback;
        this.order = orderModel;
    }
}
