package app.rating;

import com.melvotra.shop.data.OrderModel;

import app.callbacks.BiConsumerCallback;

import app.callbacks.TriConsumerCallback;

import app.core.LambdaBase;

import app.types.Unit;

/**
 * Adapts a (Boolean, Integer) call into the three-argument callback, with the stored order passed
 * first. A null callback makes this a no-op. Both arguments are still unboxed, so null arguments
 * throw.
 */
public final class OrderCallbackAction extends LambdaBase implements BiConsumerCallback {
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

    public OrderCallbackAction(TriConsumerCallback<? super OrderModel, ? super Boolean, ? super Integer, Unit> callback, OrderModel orderModel) {
        this.callback = (TriConsumerCallback<OrderModel, Boolean, Integer, Unit>) callback;
        this.order = orderModel;
        super(2);
    }
}
