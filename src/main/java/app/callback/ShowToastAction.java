package app.callback;

import android.content.Context;
import android.widget.Toast;

import app.lang.Unit;

import app.functions.ClickHandler;

import app.core.Intrinsics;
import app.core.LambdaBase;

import app.ui.ViewUtils;

/**
 * Shows the received string as a short toast. A null string fails the parameter check before any
 * toast appears.
 */
public final class ShowToastAction extends LambdaBase implements ClickHandler {
    public final Context context;

    public ShowToastAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        return Unit.instance;
    }

}
