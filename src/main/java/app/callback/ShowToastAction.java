/*
 * Wraps a context in a one-argument Kotlin function that shows each string it gets as a short
 * toast through ViewUtils.showToast and returns Unit.
 */
package app.callback;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

public final class ShowToastAction extends Lambda implements Function1 {
    public final Context context;

    public ShowToastAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null message fails here with an exception and never reaches the toast.
        Intrinsics.checkNotNullParameter(it, "it");
        ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }

}
