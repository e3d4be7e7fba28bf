package app.addcard;

import app.types.Unit;

import app.callbacks.ClickHandler;

import app.core.LambdaBase;

/**
 * Single-argument handler that unboxes its Boolean and does nothing with it; a null argument
 * throws.
 */
public final class IgnoreBooleanAction extends LambdaBase implements ClickHandler {

    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
