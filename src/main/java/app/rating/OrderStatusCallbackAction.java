package app.rating;

import com.melvotra.shop.data.OrderModel;

import app.callbacks.BiConsumerCallback;

import app.callbacks.TriConsumerCallback;

import app.core.LambdaBase;

import app.types.Unit;

/**
 * Passes the stored order first, then the Boolean and the Integer, to the three-argument callback.
 * With a null callback nothing is forwarded, but null arguments still throw while unboxing.
 */
public final class OrderStatusCallbackAction extends LambdaBase implements BiConsumerCallback {
    public final TriConsumerCallback<OrderModel, Boolean, Integer, Unit> callback;
    public final OrderModel order;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        TriConsumerCallback<OrderModel, Boolean, Integer, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(this.order, booleanValue, intValue);
        }
        return Unit.INSTANCE;
    }

    public OrderStatusCallbackAction(TriConsumerCallback<? super OrderModel, ? super Boolean, ? super Integer, Unit> callback, OrderModel orderModel) {
        this.callback = (TriConsumerCallback<OrderModel, Boolean, Integer, Unit>) callback;
        this.order = orderModel;
        super(2);
    }
}
