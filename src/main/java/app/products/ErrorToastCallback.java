/*
 * Function that takes one message string, shows it as a short toast in the stored context, and
 * returns Unit. A null argument throws NullPointerException naming "it", and a non-String argument
 * fails the cast with ClassCastException.
 */
package app.products;

import android.content.Context;
import android.widget.Toast;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastCallback extends Lambda implements Function1 {
    public final Context context;

    public ErrorToastCallback(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
